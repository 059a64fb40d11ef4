/*
 * Converts LocalModeMainScreenToggledEvent to and from a one-element structure, with the
 * descriptor below as the schema for both directions. Writing emits the nullable active flag only
 * when it is set or when the format asks for defaults. Reading loops over element indexes, notes
 * in a bit mask which ones arrived, and falls back to the class's activeDefault for anything
 * absent.
 */
package velmerix.stats.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
public object LocalModeMainScreenToggledEventSerializer :
    GeneratedSerializer<LocalModeMainScreenToggledEvent> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.opera.velmerix.model.stats.schema.events.LocalModeMainScreenToggledEvent", this, 1).apply {
    // Marked optional so input without active still decodes; the annotation pushed next attaches
    // to this element.
    addElement("active", true)
    pushAnnotation(DocAnnotation(0))
  }

  public
      override fun serialize(encoder: Encoder, `value`: LocalModeMainScreenToggledEvent): Unit =
      encoder.encodeStructure(descriptor) {
    if (shouldEncodeElementDefault(descriptor, 0) || value.active != null) {
      encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.active)
    }
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf ( Boolean.serializer().nullable)

  public override fun deserialize(decoder: Decoder): LocalModeMainScreenToggledEvent =
      decoder.decodeStructure(descriptor) {
    // Bit 0 is set once active is read, which tells an explicit null apart from a missing key.
    var bitMask = 0
    var active0: Boolean? = null
    while ((true)) {
      when (val index = decodeElementIndex(descriptor)) {
        -1 -> break
        0 -> {
          active0 = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), active0)
          bitMask = bitMask or 0b1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Example: empty input leaves bitMask 0, so active becomes activeDefault; input with active
    // set to null gives bitMask 1 and keeps the null.
    return@decodeStructure LocalModeMainScreenToggledEvent(active =
        if((bitMask and 0b1) == 0) LocalModeMainScreenToggledEvent.activeDefault else active0)
  }
}
