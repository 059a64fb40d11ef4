/*
 * Converts RampPaymentMethodSelectedEvent with two optional nullable elements: type at index 0 and
 * paymentMethodId at index 1. The descriptor, childSerializers, deserialize and serialize all
 * depend on that index order, so adding or reordering an element means changing all four together.
 * Decoding fills local variables as the decoder reports indices and builds the event after the end
 * marker. Encoding skips null fields unless the encoder asks for default values.
 */
package velmerix.stats.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RampPaymentMethodSelectedEventSerializer :
    GeneratedSerializer<RampPaymentMethodSelectedEvent> {
    /**
     * Built on first use and then reused. Under PUBLICATION mode, concurrent first calls may each
     * build one, but only a single value is kept for all callers.
     */
    private val typeSerializer: KSerializer<RampType> by
        lazy(
            LazyThreadSafetyMode.PUBLICATION,
            {
                kotlinx.serialization.serializer<RampType>()
            },
        )

    /**
     * The element names here are the keys that formats such as Json read and write. Each Doc
     * annotation repeats the one on the data class, so it can be read through the descriptor.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.opera.velmerix.model.stats.schema.events.RampEvents.RampPaymentMethodSelectedEvent"
        ) {
            element(
                elementName = "type",
                descriptor =
                    kotlinx.serialization
                        .serializer<RampType?>()
                        .descriptor,
                annotations =
                    buildList {
                        add(Doc("What type of ramp that was selected.", 5))
                    },
                isOptional = true,
            )
            // Index 1. Because isOptional is true, input may leave out paymentMethodId, and it
            // then decodes as null.
            element(
                elementName = "paymentMethodId",
                descriptor =
                    kotlinx.serialization
                        .serializer<String?>()
                        .descriptor,
                annotations =
                    buildList {
                        add(
                            Doc(
                                "ID of the payment method that was selected. The client reports hard-coded '_valora' and '_exchange' when user selects predefined 'Valora' and 'Wallet or Exchange' entries respectively.",
                                5,
                            )
                        )
                    },
                isOptional = true,
            )
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order matches the descriptor indices. Both entries are nullable because both properties
        // accept null.
        return arrayOf<KSerializer<*>>(
            typeSerializer.nullable,
            String.serializer().nullable,
        )
    }

    override fun deserialize(
        decoder: Decoder
    ): RampPaymentMethodSelectedEvent {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Both start as null, so missing keys give the data class defaults. For example,
        // {"paymentMethodId":"x"} yields type null and paymentMethodId "x".
        var type: RampType? = null
        var paymentMethodId: String? = null

        // The decoder hands back indices as the input presents them, not in descriptor order, so
        // each index is handled as it arrives until DECODE_DONE.
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // The current value is passed in as the previous one, so the decoder can use it if
                // the same element appears again.
                0 -> {
                    type =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            typeSerializer,
                            type,
                        )
                }
                1 -> {
                    paymentMethodId =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            paymentMethodId,
                        )
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }

        // The structure is closed before the event is built, so the decoder has consumed the whole
        // object by the time the result is returned.
        compositeDecoder.endStructure(descriptor)

        return RampPaymentMethodSelectedEvent(
            type = type,
            paymentMethodId = paymentMethodId,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: RampPaymentMethodSelectedEvent,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written only when it is non-null or the encoder asks for defaults. An
        // event with both fields null therefore encodes as an empty structure under default Json
        // settings.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.type != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                typeSerializer,
                value.type,
            )
        }
        // The same rule applies to index 1: a null paymentMethodId is left out unless defaults are
        // requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.paymentMethodId != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                value.paymentMethodId,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
