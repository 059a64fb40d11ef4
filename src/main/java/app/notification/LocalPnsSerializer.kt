/*
 * Hand-written kotlinx.serialization serializer that encodes a LocalPns as a one-element structure
 * holding its RemotePns through RemotePnsSerializer. It rebuilds the object by reading elements by
 * index until the decoder reports done. A bit mask records which elements were read, and decoding
 * fails unless the wrapped notification was present.
 */
@file:OptIn(InternalSerializationApi::class)
// The plugin's descriptor is internal to kotlinx.serialization.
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
import kotlinx.serialization.internal.throwMissingFieldException

object LocalPnsSerializer : GeneratedSerializer<LocalPns> {
    /**
     * Encoded data is tied to this serial name rather than to the Kotlin class name; element 0 is
     * marked required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.velmerix.model.notification.LocalNotification.Pns", this, 1).also {
        it.addElement("remoteNotification", false)
    }

    override fun serialize(encoder: Encoder, value: LocalPns) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, RemotePnsSerializer, value.remoteNotification)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(RemotePnsSerializer)

    override fun deserialize(decoder: Decoder): LocalPns {
        var bitMask = 0
        var field0 = null as RemotePns?
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> break@loop
                0 -> {
                    field0 = input.decodeSerializableElement(descriptor, 0, RemotePnsSerializer, field0)
                    // Bit 0x1 marks the element as seen; a repeated element decodes again and
                    // leaves the bit set.
                    bitMask = bitMask or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, an empty structure leaves bitMask at 0, and 0 and 0x1 is not 0x1, so this
        // throws before field0!! could fail.
        if ((bitMask and 0x1) != 0x1) {
            throwMissingFieldException(bitMask, 0x1, descriptor)
        }
        return LocalPns(field0!!)
    }
}
