/*
 * Encodes and decodes AmountSelectionComponent.Args as a structure of two elements: index 0 is
 * paymentMethodId as a plain string, and index 1 is tokens, using the list serializer that Args
 * keeps in its own childSerializers table. The descriptor fixes the element names and their order,
 * and serialize, deserialize and childSerializers must all use the same indices. Decoding accepts
 * elements in whatever order the format reports them and records each one in a bitmask. It then
 * fails unless both elements arrived.
 */
package app.cashback

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ArgsSerializer4 : GeneratedSerializer<AmountSelectionComponent.Args> {
    /**
     * The element count of 2 must match the two addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.velmerix.ui.funds.add.AmountSelectionComponent.Args",
        this,
        2,
    ).apply {
        // Indices follow call order, so paymentMethodId is 0 and tokens is 1; neither is optional,
        // so decoding requires both.
        addElement("paymentMethodId", isOptional = false)
        addElement("tokens", isOptional = false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AmountSelectionComponent.Args) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.paymentMethodId)
            // The serializer is cast without a check, so the entry at index 1 of Args' table must
            // stay a serializer for List<String>.
            encodeSerializableElement(
                descriptor,
                1,
                AmountSelectionComponent.Args.childSerializers[1].value as KSerializer<List<String>>,
                value.tokens,
            )
        }
    }

    /**
     * Entries must line up with the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        AmountSelectionComponent.Args.childSerializers[1].value,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AmountSelectionComponent.Args {
        var paymentMethodId: String? = null
        var tokens: List<String>? = null
        // bit per decoded element, checked against both elements being present
        var seen = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                // The loop ends when the decoder reports DECODE_DONE.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        paymentMethodId = decodeStringElement(descriptor, i)
                        seen = seen or 1
                    }
                    1 -> {
                        // The previously decoded tokens are passed in, so a format that repeats
                        // the element can merge values.
                        tokens = decodeSerializableElement(
                            descriptor,
                            i,
                            AmountSelectionComponent.Args.childSerializers[1].value as KSerializer<List<String>>,
                            tokens,
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // For example, if only paymentMethodId arrived, seen is 1 instead of 3, and the thrown
        // exception reports tokens as missing.
        if (seen != 3) throwMissingFieldException(seen, 3, descriptor)
        // The mask check above guarantees that both values are non-null here.
        return AmountSelectionComponent.Args(paymentMethodId!!, tokens!!)
    }
}
