/*
 * Hand-written serializer for OffChainUpdate2 that writes id, title and message as string elements
 * 0 to 2. It reads them back in whatever order the decoder reports them. Each decoded index sets
 * one bit of a mask, and the object is only built once the mask shows all three were read.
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

object OffChainUpdateSerializer2 : GeneratedSerializer<OffChainUpdate2> {
    /**
     * Element indexes here must match the indexes used in serialize and deserialize; all three
     * elements are marked non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.notification.RemoteNotification.OffChainUpdate", this, 3).apply {
            addElement("id", false)
            addElement("title", false)
            addElement("message", false)
        }

    override fun serialize(encoder: Encoder, value: OffChainUpdate2) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.title)
        output.encodeStringElement(descriptor, 2, value.message)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): OffChainUpdate2 {
        var bitMask = 0
        // These placeholders never reach the result, because the mask check throws unless every
        // slot was overwritten by a decoded value.
        val fields = Array(3) { "" }
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> break@loop
                0 -> {
                    fields[0] = input.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    fields[1] = input.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    fields[2] = input.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // All three elements are required.
        if ((bitMask and 0x7) != 0x7) {
            // For example, input with only id and message gives bitMask 0x5; 0x5 and 0x7 is 0x5,
            // so this throws and reports the title element as missing.
            throwMissingFieldException(bitMask, 0x7, descriptor)
        }
        // Constructor argument order matches element order: index 0 is id, 1 is title, 2 is
        // message.
        return OffChainUpdate2(fields[0], fields[1], fields[2])
    }
}
