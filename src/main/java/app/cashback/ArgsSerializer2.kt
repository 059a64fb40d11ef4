/*
 * Encodes and decodes Args2 by hand as a two-element structure: element 0 is the required token
 * list and element 1 the optional payment method id. The descriptor fixes the element names and
 * order, and both serialize and deserialize index into it. childSerializers gives the matching
 * element serializers in that same order. Decoding records which elements appeared in a bit mask
 * and fails when the token list is absent.
 */
package app.cashback

import currency.Token2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
object ArgsSerializer2 : GeneratedSerializer<Args2>{
    /**
     * The count 2 must equal the number of addElement calls below, because indexes 0 and 1 are
     * used throughout this object.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.velmerix.ui.funds.add.AddCashPaymentMethodSelectionComponent.Args", this,
        2
    ).apply {
        addElement("tokens", false)
        // Marked optional, so input without this key decodes with the id left null.
        addElement("selectedPaymentMethodId", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(serializer<List<Token2>>(), String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: Args2) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, serializer<List<Token2>>(), value.tokens)
            // The id is written when the format asks for defaults or when it is non-null. With a
            // null id and defaults off, the key is left out entirely.
            if ((shouldEncodeElementDefault(descriptor, 1)) || (value.selectedPaymentMethodId != null)) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.selectedPaymentMethodId)
            }
        }
    }

    override fun deserialize(decoder: Decoder): Args2 {
        var tokens: List<Token2>? = null
        var selectedPaymentMethodId: String? = null
        // Bit mask of the elements seen: bit 1 is tokens and bit 2 is the id. For example, input
        // with only tokens leaves the mask at 1.
        var seenElements = 0
        decoder.decodeStructure(descriptor) {
            var index: Int
            while (true) {
                index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) {
                    break
                }
                when(index) {
                    0 -> {
                        tokens = decodeSerializableElement(descriptor, 0, serializer<List<Token2>>(), tokens)
                        seenElements = seenElements or 1
                    }
                    1 -> {
                        selectedPaymentMethodId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), selectedPaymentMethodId)
                        seenElements = seenElements or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // "tokens" has no default value and must be present
        if ((seenElements and 1) != 1) {
            // Reports the missing required element from the mask, so the tokens!! below cannot
            // fail once this check passes.
            throwMissingFieldException(seenElements, 1, descriptor)
        }
        return Args2(
            tokens = tokens!!,
            selectedPaymentMethodId = selectedPaymentMethodId
        )
    }
}
