/*
 * Encodes and decodes Exchange as two elements: name at index 0 as a plain string, and address at
 * index 1 through AddressSerializer. The descriptor's element order, the indices used in serialize
 * and deserialize, and childSerializers must stay aligned. Decoding reads elements in whatever
 * order the format yields them, records each in a bit mask, and throws if either was absent.
 */
package app.velmerix.send

import app.fees.Address2 as Address
import app.fees.AddressSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ExchangeReceiverInfoSerializer : GeneratedSerializer<Exchange> {
    override fun serialize(
        encoder: Encoder,
        value: Exchange,
    ) {
        encoder.beginStructure(descriptor).apply {
            // Written as a primitive string element rather than through a serializer object.
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.name,
            )
            encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = AddressSerializer,
                value = value.address,
            )
        }.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Exchange {
        var name: String? = null
        var address: Address? = null
        var decoding = true
        // Bit 1 marks name and bit 2 marks address, so a complete object gives 3.
        var seen = 0
        decoder.beginStructure(descriptor).apply {
            while (decoding) {
                val index = decodeElementIndex(descriptor)
                // -1 ends the loop; an index other than 0 or 1 throws UnknownFieldException.
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        name = decodeStringElement(
                            descriptor = descriptor,
                            index = 0,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        address = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = AddressSerializer,
                            previousValue = address,
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }.endStructure(descriptor)
        // Example: if only address was read, seen = 2 and 2 and 3 = 2, so this throws for the
        // missing name field; once past the check, both !! below hold.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return Exchange(
            name = name!!,
            address = address!!,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            AddressSerializer,
        )
    }

    /**
     * Names are added in index order; the serial name is what formats record for this type, so
     * renaming it changes the encoded form.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.opera.velmerix.ui.send.ReceiptReceiverInfo.Exchange",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement(
            name = "name",
            isOptional = false,
        )
        addElement(
            name = "address",
            isOptional = false,
        )
    }
}
