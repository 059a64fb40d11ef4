/*
 * Encodes and decodes SendUser as a one-element structure whose only field, info, goes through
 * RegisteredSerializer at index 0. Decoding loops until the decoder reports no more elements,
 * rejects any other index, and throws if info never appeared.
 */
package app.velmerix.send

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object UserReceiverInfoSerializer : GeneratedSerializer<SendUser> {
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(RegisteredSerializer)
    }

    override fun deserialize(decoder: Decoder): SendUser {
        var info: RegisteredRecipient? = null
        var decoding = true
        var seen = 0
        decoder.beginStructure(descriptor).apply {
            while (decoding) {
                val index = decodeElementIndex(descriptor)
                // -1 signals the end of the elements; any other non-zero index throws
                // UnknownFieldException.
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        info = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = RegisteredSerializer,
                            previousValue = info,
                        )
                        // Set by assignment rather than or-ing, which gives the same result
                        // because 1 is the only bit; adding a field would need the or form used in
                        // the other serializers.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }.endStructure(descriptor)
        // If no info element was read, seen stays 0, so this throws for info; once past the check,
        // the !! below cannot fail.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return SendUser(
            info = info!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SendUser,
    ) {
        encoder.beginStructure(descriptor).apply {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = RegisteredSerializer,
                value = value.info,
            )
        }.endStructure(descriptor)
    }

    /**
     * The serial name identifies this type to formats that record it, and elementsCount must match
     * the single element added below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.opera.velmerix.ui.send.ReceiptReceiverInfo.User",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement(
            name = "info",
            isOptional = false,
        )
    }
}
