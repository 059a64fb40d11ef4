/*
 * Reads and writes CoinBalance as two nullable elements: roundedCents at index 0 and fiat at index
 * 1. The descriptor's order is used in both directions. Decoding sets one bit per index read and
 * throws unless both bits are set; encoding writes both elements, nulls included.
 */
package app.stats.schema

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CoinBalanceSerializer : GeneratedSerializer<CoinBalance> {
    /**
     * Index 0 is an Int and index 1 a String. Changing their order would mean changing the when
     * branches, the serialize calls and childSerializers together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.opera.velmerix.model.stats.schema.userdata.WalletUserData.CoinBalance") {
        element("roundedCents", Int.serializer().nullable.descriptor, listOf(DocImpl("Token balance in cents rounded to closest int.", 9)))
        element("fiat", String.serializer().nullable.descriptor, listOf(DocImpl("What fiat currency the token is based on.", 9)))
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, String.serializer().nullable)
    /**
     * The "USD" default on CoinBalance.fiat plays no part here. If input has only roundedCents,
     * bitMask ends at 1, and 1 and 3 is 1, not 3, so the mask check throws instead of falling back
     * to the default.
     */
    override fun deserialize(decoder: Decoder): CoinBalance = decoder.decodeStructure(descriptor) {
        var bitMask = 0
        var roundedCents: Int? = null
        var fiat: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    roundedCents = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), roundedCents)
                    bitMask = bitMask or (1 shl 0)
                }
                1 -> {
                    fiat = decodeNullableSerializableElement(descriptor, 1, String.serializer(), fiat)
                    bitMask = bitMask or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Both elements are required.
        if ((bitMask and 3) != 3) throwMissingFieldException(bitMask, 3, descriptor)
        // The positional order matches the primary constructor (roundedCents, fiat), so the
        // decoded fiat is always passed, even when it is null.
        CoinBalance(roundedCents, fiat)
    }
    /**
     * Writes both elements in index order, passing null values through as well.
     */
    override fun serialize(encoder: Encoder, value: CoinBalance) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.roundedCents)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.fiat)
        }
    }
}
