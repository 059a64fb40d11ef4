/*
 * Converts WebConfig to and from a structure with one required element, args, handled by
 * WebComponentArgs.serializer(). Serialization writes that element inside a begin/end structure
 * pair, while deserialization reads element indices until the decoder reports the end, then builds
 * the config.
 */
package app.velmerix.ui

import app.webview.WebComponentArgs
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for the web root configuration.
@OptIn(InternalSerializationApi::class)
object ConfigWebSerializer : GeneratedSerializer<WebConfig> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.opera.velmerix.ui.RootComponent.Config.Web", this, 1).apply {
        // The false flag marks args as not optional.
        addElement("args", false)
      }

  override fun serialize(encoder: Encoder, value: WebConfig) {
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(descriptor, 0, WebComponentArgs.serializer(), value.args)
    composite.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(WebComponentArgs.serializer())

  override fun deserialize(decoder: Decoder): WebConfig {
    val composite = decoder.beginStructure(descriptor)
    var args: WebComponentArgs? = null
    var loop = true
    while (loop) {
      // Index -1 is CompositeDecoder.DECODE_DONE, and any index other than 0 raises
      // UnknownFieldException.
      when (val index = composite.decodeElementIndex(descriptor)) {
        -1 -> loop = false
        // Passing the earlier args as the previous value lets the serializer merge or replace a
        // repeated element.
        0 -> args = composite.decodeSerializableElement(descriptor, 0, WebComponentArgs.serializer(), args)
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // If the input lacks args, it is still null here and !! throws.
    return WebConfig(args!!)
  }
}
