/*
 * Reads and writes NotOnVelmeRixDialogEvent as a one-element structure holding the nullable
 * action. The ActionKind serializer is not built in here; it comes from the class's companion
 * childSerializers array. That array's lazy entry is created on first use and shared by serialize,
 * deserialize and childSerializers. Decoding tracks received elements in a bit mask, so a missing
 * action takes actionDefault while an explicit null is kept.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
public object NotOnVelmeRixDialogEventSerializer : GeneratedSerializer<NotOnVelmeRixDialogEvent> {
  /**
   * The element count 1 must match the single addElement call, and index 0 is the position used by
   * every encode and decode call below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.opera.velmerix.model.stats.schema.events.UiEvents.UiDialogEvents.NotOnMinipayDialogEvent",
    this, 1).apply {
    addElement("action", true)
    // Both annotations attach to the action element, in this push order.
    pushAnnotation(DialogEventDescription())
    pushAnnotation(DocImpl("Action performed in the dialog. 'accept' if user clicks refer, 'dismiss' if the user dismisses the dialog in any other way.", 7))
  }

  public
      override fun serialize(encoder: Encoder, `value`: NotOnVelmeRixDialogEvent): Unit =
      encoder.encodeStructure(descriptor) {
    val serializers = NotOnVelmeRixDialogEvent.childSerializers
    // A null action is skipped unless the format requests defaults, so on output null and absent
    // look the same.
    if (shouldEncodeElementDefault(descriptor, 0) || value.action != null) {
      encodeNullableSerializableElement(descriptor, 0, serializers[0].value as
          KSerializer<ActionKind?>, value.action)
    }
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = NotOnVelmeRixDialogEvent.childSerializers
    // Wraps the stored serializer with nullable so the reported child serializer matches the
    // nullable property.
    return arrayOf ( (serializers[0].value as KSerializer<ActionKind>).nullable)
  }

  public override fun deserialize(decoder: Decoder): NotOnVelmeRixDialogEvent =
      decoder.decodeStructure(descriptor) {
    var bitMask = 0
    val serializers = NotOnVelmeRixDialogEvent.childSerializers
    var action0: ActionKind? = null
    while ((true)) {
      when (val index = decodeElementIndex(descriptor)) {
        -1 -> break
        0 -> {
          action0 = decodeNullableSerializableElement(descriptor, 0, serializers[0].value as
              DeserializationStrategy<ActionKind?>, action0)
          bitMask = bitMask or 0b1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Input with no elements returns actionDefault; any index other than 0 has already thrown
    // UnknownFieldException inside the loop.
    return@decodeStructure NotOnVelmeRixDialogEvent(
        if((bitMask and 0b1) == 0) NotOnVelmeRixDialogEvent.actionDefault else action0)
  }
}
