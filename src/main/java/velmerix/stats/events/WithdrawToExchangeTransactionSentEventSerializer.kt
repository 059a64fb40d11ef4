/*
 * Encodes and decodes WithdrawToExchangeTransactionSentEvent as a structure with two required
 * string keys: exchange at index 0 and hash at index 1. Encoding always writes both. Decoding
 * records each key it sees in a bit mask and throws a missing-field error unless both were
 * present.
 */
package velmerix.stats.events

import app.identifiers.DocImpl
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object WithdrawToExchangeTransactionSentEventSerializer :
    GeneratedSerializer<WithdrawToExchangeTransactionSentEvent> {
    override val descriptor = buildClassSerialDescriptor(
        "com.opera.velmerix.model.stats.schema.events.RampEvents.WithdrawToExchangeTransactionSentEvent"
    ) {
        // Declared without isOptional, so the key is required.
        element<String>(
            "exchange",
            annotations = listOf(
                DocImpl("The name of the exchange, example: 'Binance', 'PDAX PH'."),
            ),
        )
        // Also required. Its doc describes the value as a 0x-prefixed transaction hash.
        element<String>(
            "hash",
            annotations = listOf(
                DocImpl("Transaction hash of sent deposit, 0x prefixed."),
            ),
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
    )

    override fun serialize(
        encoder: Encoder,
        value: WithdrawToExchangeTransactionSentEvent,
    ) {
        // Both strings are written unconditionally, since neither has a default that could be
        // skipped.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(
                descriptor,
                0,
                value.exchange,
            )
            encodeStringElement(
                descriptor,
                1,
                value.hash,
            )
        }
    }

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(
        descriptor
    ) {
        var i0: String? = null
        var i1: String? = null
        // Bit 1 marks exchange and bit 2 marks hash once each has been read. A repeated key just
        // sets the same bit again.
        var bitField0 = 0
        val z = true
        loop@ while (z) {
            when (val elementIndex = decodeElementIndex(descriptor)) {
                0 -> {
                    i0 = decodeStringElement(descriptor, 0)
                    bitField0 = bitField0 or 1
                }

                1 -> {
                    i1 = decodeStringElement(descriptor, 1)
                    bitField0 = bitField0 or 2
                }

                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(
                    elementIndex,
                )
            }
        }
        // Both fields are required
        if ((bitField0 and 3) != 3) {
            // For example, input with only exchange leaves the mask at 1. Since 1 and 3 gives 1,
            // not 3, decoding fails and reports hash as missing.
            throwMissingFieldException(bitField0, 3, descriptor)
        }
        // Each bit is set right after its slot receives a decoded string, so once the check
        // passes, neither !! sees null.
        WithdrawToExchangeTransactionSentEvent(
            exchange = i0!!,
            hash = i1!!,
        )
    }
}
