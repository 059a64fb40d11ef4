/*
 * Encodes and decodes ConfirmPayment as a two-element structure: amount at index 0 through
 * FiatSerializer, and recipient at index 1 through RegisteredSerializer. The descriptor's element
 * order, the indices used in serialize and deserialize, and childSerializers all rely on that same
 * order, so reordering one means reordering all. Decoding accepts the fields in any order, records
 * each one it reads in a bit mask, and fails if either is missing.
 */
package app.velmerix.send

import currency.Fiat
import currency.FiatSerializer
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
object ConfirmPaymentConfigSerializer : GeneratedSerializer<ConfirmPayment> {
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            FiatSerializer,
            RegisteredSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): ConfirmPayment {
        var amount: Fiat? = null
        var recipient: RegisteredRecipient? = null
        var decoding = true
        // Bit 1 marks amount and bit 2 marks recipient, so reading both gives 3.
        var seen = 0
        decoder.beginStructure(descriptor).apply {
            while (decoding) {
                val index = decodeElementIndex(descriptor)
                // -1 means the decoder has no more elements; any index past 1 is rejected with
                // UnknownFieldException.
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        // If amount appears twice, the earlier value is passed as previousValue
                        // and the newly decoded result replaces it.
                        amount = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = FiatSerializer,
                            previousValue = amount,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        recipient = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = RegisteredSerializer,
                            previousValue = recipient,
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }.endStructure(descriptor)
        // Example: if only amount was read, seen = 1 and 1 and 3 = 1, so this throws for the
        // missing recipient; passing this check is what keeps the !! below from failing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return ConfirmPayment(
            amount = amount!!,
            recipient = recipient!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: ConfirmPayment,
    ) {
        encoder.beginStructure(descriptor).apply {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = FiatSerializer,
                value = value.amount,
            )
            encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = RegisteredSerializer,
                value = value.recipient,
            )
        }.endStructure(descriptor)
    }

    /**
     * Names are added in index order; the serial name is what formats record for this type, so
     * changing it changes the encoded form.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.opera.velmerix.ui.send.SendComponent.Config.ConfirmPayment",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement(
            name = "amount",
            isOptional = false,
        )
        addElement(
            name = "recipient",
            isOptional = false,
        )
    }
}
