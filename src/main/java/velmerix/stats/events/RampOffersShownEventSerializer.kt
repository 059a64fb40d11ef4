/*
 * Encodes and decodes RampOffersShownEvent by hand as a three-element structure, with type, offers
 * and defaultPaymentMethodId at indexes 0 to 2. The descriptor fixes those indexes, and both
 * serialize and deserialize address properties by them. Adding or reordering an element therefore
 * means changing the descriptor, the encode blocks and the decode branches together. Encoding
 * leaves out null properties unless the format asks for defaults. Decoding gathers whatever
 * elements arrive, in any order, and builds the event once at the end.
 */
package velmerix.stats.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object RampOffersShownEventSerializer : KSerializer<RampOffersShownEvent> {
    /**
     * Every element is optional and nullable, so input may omit it or carry an explicit null. The
     * Doc values become element annotations on the descriptor.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.opera.velmerix.model.stats.schema.events.RampEvents.RampOffersShownEvent") {
            element(
                "type", RampType.serializer().nullable.descriptor,
                isOptional = true,
                annotations = listOf(Doc("What type of ramp that was chosen.")),
            )
            element(
                "offers", ListSerializer(RampOffer.serializer()).nullable.descriptor,
                isOptional = true,
                annotations = listOf(
                    Doc(
                        "A list of the offers displayed to the user " +
                                "based on the previously user-provided data.",
                    )
                ),
            )
            element(
                "defaultPaymentMethodId", String.serializer().nullable.descriptor,
                isOptional = true,
                annotations = listOf(Doc("payment method ID shown default.")),
            )
        }

    /**
     * The opt-in is needed because shouldEncodeElementDefault is marked experimental in
     * kotlinx.serialization.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: RampOffersShownEvent) {
        encoder.encodeStructure(descriptor) {
            // A null property is written only when defaults are encoded.
            if (shouldEncodeElementDefault(descriptor, 0) ||
                value.type != null
            ) {
                encodeNullableSerializableElement(
                    descriptor, 0, RampType.serializer(),
                    value.type,
                )
            }
            // offers is written with a ListSerializer of RampOffer, and deserialize must use the
            // same serializer shape at index 1.
            if (shouldEncodeElementDefault(descriptor, 1) ||
                value.offers != null
            ) {
                encodeNullableSerializableElement(
                    descriptor, 1, ListSerializer(RampOffer.serializer()),
                    value.offers,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 2) ||
                value.defaultPaymentMethodId != null
            ) {
                encodeNullableSerializableElement(
                    descriptor, 2, String.serializer(),
                    value.defaultPaymentMethodId,
                )
            }
        }
    }

    /**
     * Reads elements into local variables and builds the event only after the decoder signals the
     * end of the structure.
     */
    override fun deserialize(decoder: Decoder): RampOffersShownEvent = decoder.decodeStructure(descriptor) {
        var type: RampType? = null
        var offers: List<RampOffer>? = null
        var defaultPaymentMethodId: String? = null
        // The loop runs until the decoder returns DECODE_DONE, so elements may come in any order
        // or not at all.
        while (true) {
            // An index outside 0 to 2 throws UnknownFieldException instead of being skipped.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // The current value is passed as the previous value, so a repeated element
                // replaces the earlier one, or updates it where the format supports that.
                0 -> type = decodeNullableSerializableElement(
                    descriptor, 0, RampType.serializer(),
                    type,
                )
                1 -> offers = decodeNullableSerializableElement(
                    descriptor, 1, ListSerializer(RampOffer.serializer()),
                    offers,
                )
                2 -> defaultPaymentMethodId = decodeNullableSerializableElement(
                    descriptor, 2, String.serializer(),
                    defaultPaymentMethodId,
                )
                else -> throw UnknownFieldException(index)
            }
        }
        // Properties that never appeared stay null. For example, input with only
        // defaultPaymentMethodId gives an event whose type and offers are null.
        RampOffersShownEvent(type, offers, defaultPaymentMethodId)
    }
}
