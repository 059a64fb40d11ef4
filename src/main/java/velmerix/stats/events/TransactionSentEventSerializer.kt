/*
 * Encodes and decodes TransactionSentEvent by hand as a six-element structure. The elements are
 * tokenSent, localModeEnabled, localCurrency, localAmount, fromCountry and toCountry, at indexes 0
 * to 5. The descriptor sets those indexes. serialize writes each property at its index only when
 * it is non-null or the format wants defaults. deserialize gathers elements in whatever order they
 * come and builds the event once. tokenSent goes through TokenWithAmountSerializer, and the
 * descriptor, the encode step and the decode step must all name that same serializer.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object TransactionSentEventSerializer : KSerializer<TransactionSentEvent> {
    /**
     * The fixed serial name does not change if TransactionSentEvent is renamed or moved.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.opera.velmerix.model.stats.schema.events.Events.WalletEvents.TransactionSentEvent") {
            // tokenSent takes its descriptor from the nullable form of TokenWithAmountSerializer,
            // matching the serializer used at index 0 in serialize and deserialize.
            element(
                "tokenSent", TokenWithAmountSerializer.nullable.descriptor,
                isOptional = true,
                annotations = listOf(DocImpl("The token being sent.")),
            )
            element(
                "localModeEnabled", Boolean.serializer().nullable.descriptor,
                isOptional = true,
                annotations = listOf(
                    DocImpl(
                        "True if transaction was sent with local mode enabled.",
                    )
                ),
            )
            // These four calls must keep the order localCurrency, localAmount, fromCountry,
            // toCountry, because serialize and deserialize address those properties as indexes 2
            // to 5.
            optionalElementConstAnnotation(
                "localCurrency", String.serializer().nullable.descriptor,
                "Which local currency that was used, null if local mode was not active.",
            )
            optionalElementConstAnnotation(
                "localAmount", String.serializer().nullable.descriptor,
                "Which token that was sent",
            )
            optionalElementConstAnnotation(
                "fromCountry", String.serializer().nullable.descriptor,
                "Which country the transaction originated from " +
                        "(based on signed in phone number country code)",
            )
            optionalElementConstAnnotation(
                "toCountry", String.serializer().nullable.descriptor,
                "Which country the transaction was sent to " +
                        "(based on receiver's phone number country code)",
            )
        }

    /**
     * The opt-in is required for shouldEncodeElementDefault.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: TransactionSentEvent) {
        // The six blocks repeat one rule: a property is written only if it is non-null or the
        // format encodes defaults. For example, with defaults off, an event with only tokenSent
        // and toCountry set writes indexes 0 and 5.
        encoder.encodeStructure(descriptor) {
            // A null property is written only when defaults are encoded.
            if (shouldEncodeElementDefault(descriptor, 0) ||
                value.tokenSent != null
            ) {
                // TokenWithAmountSerializer is used directly as an object here, not through a
                // serializer() call.
                encodeNullableSerializableElement(
                    descriptor, 0, TokenWithAmountSerializer,
                    value.tokenSent,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 1) ||
                value.localModeEnabled != null
            ) {
                encodeNullableSerializableElement(
                    descriptor, 1, Boolean.serializer(),
                    value.localModeEnabled,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 2) ||
                value.localCurrency != null
            ) {
                encodeNullableSerializableElement(
                    descriptor, 2, String.serializer(),
                    value.localCurrency,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 3) ||
                value.localAmount != null
            ) {
                encodeNullableSerializableElement(
                    descriptor, 3, String.serializer(),
                    value.localAmount,
                )
            }
            // fromCountry and toCountry both use String.serializer() at indexes 4 and 5, so
            // swapping the indexes would silently swap the two values.
            if (shouldEncodeElementDefault(descriptor, 4) ||
                value.fromCountry != null
            ) {
                encodeNullableSerializableElement(
                    descriptor, 4, String.serializer(),
                    value.fromCountry,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 5) ||
                value.toCountry != null
            ) {
                encodeNullableSerializableElement(
                    descriptor, 5, String.serializer(),
                    value.toCountry,
                )
            }
        }
    }

    /**
     * Starts all six properties as null and fills each one only when its element index appears.
     */
    override fun deserialize(decoder: Decoder): TransactionSentEvent = decoder.decodeStructure(descriptor) {
        var tokenSent: TokenWithAmount? = null
        var localModeEnabled: Boolean? = null
        var localCurrency: String? = null
        var localAmount: String? = null
        var fromCountry: String? = null
        var toCountry: String? = null
        // The loop exits only on DECODE_DONE. Any index above 5 throws UnknownFieldException.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // The running value is passed back as the previous value, so a repeated element
                // replaces or updates what was read before.
                0 -> tokenSent = decodeNullableSerializableElement(
                    descriptor, 0, TokenWithAmountSerializer,
                    tokenSent,
                )
                1 -> localModeEnabled = decodeNullableSerializableElement(
                    descriptor, 1, Boolean.serializer(),
                    localModeEnabled,
                )
                2 -> localCurrency = decodeNullableSerializableElement(
                    descriptor, 2, String.serializer(),
                    localCurrency,
                )
                3 -> localAmount = decodeNullableSerializableElement(
                    descriptor, 3, String.serializer(),
                    localAmount,
                )
                4 -> fromCountry = decodeNullableSerializableElement(
                    descriptor, 4, String.serializer(),
                    fromCountry,
                )
                5 -> toCountry = decodeNullableSerializableElement(
                    descriptor, 5, String.serializer(),
                    toCountry,
                )
                else -> throw UnknownFieldException(index)
            }
        }
        // The arguments are passed by position, so their order must follow TransactionSentEvent's
        // constructor parameters.
        TransactionSentEvent(
            tokenSent,
            localModeEnabled,
            localCurrency,
            localAmount,
            fromCountry,
            toCountry,
        )
    }
}
