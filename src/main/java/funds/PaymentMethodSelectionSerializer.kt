/*
 * Serializes PaymentMethodSelection as a structure with one required element, args, at index 0
 * under a fixed serial name. Encoding writes args through ArgsSerializer. Decoding reads element
 * indices until DECODE_DONE and records each element it sees in a bit mask. It builds the object
 * only after that loop, and throws if args never appeared.
 */
package funds

import app.cashback.Args2 as Args
import app.cashback.ArgsSerializer2 as ArgsSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object PaymentMethodSelectionSerializer :
    GeneratedSerializer<PaymentMethodSelection> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.opera.velmerix.ui.funds.FundsComponent.Config.Add.PaymentMethodSelection"
    ) {
        element("args", ArgsSerializer.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ArgsSerializer)

    override fun serialize(encoder: Encoder, value: PaymentMethodSelection) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = ArgsSerializer,
                value = value.args
            )
        }
    }

    override fun deserialize(decoder: Decoder): PaymentMethodSelection {
        var bitMask = 0
        var args: Args? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Any index other than 0 fails with UnknownFieldException instead of being
                // skipped.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // previousValue hands any args already decoded to the decoder, so a
                        // repeated element is decoded together with the earlier value.
                        args = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = ArgsSerializer,
                            previousValue = args
                        )
                        bitMask = bitMask or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // "args" is required
        if (bitMask and 1 != 1) {
            throwMissingFieldException(bitMask, 1, descriptor)
        }
        // args is non-null at this point because bit 0 is only set right after args is assigned.
        return PaymentMethodSelection(
            args = args!!
        )
    }
}
