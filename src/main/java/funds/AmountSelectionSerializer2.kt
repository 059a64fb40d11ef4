/*
 * Writes and reads AmountSelection2 as a structure with one element, index 0 named args, which
 * PaymentMethodArgs' serializer encodes. Deserialization records each decoded index in a bit mask.
 * It then passes that mask to AmountSelection2's secondary constructor, which rejects input that
 * lacks args.
 */
package funds

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import withdraw.PaymentMethodArgs
import kotlinx.serialization.InternalSerializationApi

@OptIn(InternalSerializationApi::class)
object AmountSelectionSerializer2 : GeneratedSerializer<AmountSelection2> {
    /**
     * The sealed Withdraw serializer tags this subtype with this serial name, so changing it stops
     * data written under the old name from decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.velmerix.ui.funds.FundsComponent.Config.Withdraw.AmountSelection",
        this,
        1
    ).apply {
        addElement(
            name = "args",
            isOptional = false
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: AmountSelection2
    ) {
        val streamingEncoder = encoder.beginStructure(descriptor)
        streamingEncoder.encodeSerializableElement(
            descriptor,
            0,
            PaymentMethodArgs.serializer(),
            value.args
        )

        streamingEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AmountSelection2 {
        val streamingDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var args: PaymentMethodArgs? = null
        // Loops until the decoder reports DECODE_DONE, and any index other than 0 raises
        // UnknownFieldException.
        loop@ while (true) {
            when (val i = streamingDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The earlier value goes in as previousValue, so a repeated args element is
                    // handed to the element serializer together with what was already read.
                    args = streamingDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        PaymentMethodArgs.serializer(),
                        args
                    )

                    // Marks index 0 as seen, and a second occurrence sets the same bit again.
                    bitField0 = (bitField0 or 0x00000001)
                }
                else -> throw UnknownFieldException(i)
            }
        }

        streamingDecoder.endStructure(descriptor)
        return AmountSelection2(
            bitField0,
            args
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PaymentMethodArgs.serializer()
    )
}
