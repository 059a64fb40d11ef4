/*
 * Hand-written serializer for PushMessageAction that writes the action name under the serial
 * element "__name__" and the link under "URL". Serializing skips the name when it equals the
 * constructor default and the format does not ask for defaults. Deserializing puts that default
 * back, so only the URL must be present in the input.
 */
@file:OptIn(InternalSerializationApi::class)
// The plugin's descriptor and primitive serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notification

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object PushMessageActionSerializer : GeneratedSerializer<PushMessageAction> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.notification.RemoteNotification.Pns.PushMessageAction", this, 2).apply {
            // Marked optional, so its absence in input does not count as a missing field; the URL
            // element is required.
            addElement("__name__", true)
            addElement("URL", false)
        }

    override fun serialize(encoder: Encoder, value: PushMessageAction) {
        val output = encoder.beginStructure(descriptor)
        // With a format that omits defaults, an action named "Open URL" writes only the URL, while
        // any other name, such as "Share", is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != "Open URL") {
            output.encodeStringElement(descriptor, 0, value.name)
        }
        output.encodeStringElement(descriptor, 1, value.url)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): PushMessageAction {
        var bitMask = 0
        var field0: String? = null
        var field1: String? = null
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> break@loop
                0 -> {
                    field0 = input.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    field1 = input.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Only the URL is required; a missing name falls back to "Open URL".
        if ((bitMask and 0x2) != 0x2) {
            throwMissingFieldException(bitMask, 0x2, descriptor)
        }
        // field1!! cannot fail here because the mask check above has already thrown when the URL
        // element was absent.
        return PushMessageAction(field0 ?: "Open URL", field1!!)
    }
}
