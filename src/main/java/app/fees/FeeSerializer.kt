/*
 * Converts a Fee to and from kotlinx.serialization formats by hand, using five elements addressed
 * by index. Encoding always writes the currency. It writes each of the three optional BigInteger
 * values only when that value is non-null or the format asks for defaults. It writes the maxTotal
 * token at index 4 only when it differs from the value derived from maxPerGas and amount, unless
 * defaults are forced. Decoding accepts elements in any order, keeps the last value read for each
 * index in a local variable, and then builds a Fee from the currency and the three BigInteger
 * values.
 */
package app.fees

import app.math.BigIntegerSerializer
import app.math.BigIntegers
import app.util.multiplyBig
import currency.Currency
import currency.Token
import currency.TokenSerializer
import java.math.BigInteger
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object FeeSerializer : GeneratedSerializer<Fee> {
    /**
     * This index order is shared by serialize, childSerializers and deserialize, so all three must
     * use the same numbering. Only currency is marked required, so a decoder may meet input that
     * lacks any of indices 1 to 4.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.velmerix.model.blockchain.Transaction.Fee", this, 5).apply {
            addElement("currency", false)
            addElement("maxPriorityPerGas", true)
            addElement("maxPerGas", true)
            addElement("amount", true)
            addElement("maxMoney", true)
        }

    override fun serialize(encoder: Encoder, value: Fee) {
        encoder.encodeStructure(descriptor) {
            value.apply {
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = Fee.childSerializers[0].value as KSerializer<Currency>,
                    value = currency
                )
                // A non-null value is always written. A null value is left out unless
                // shouldEncodeElementDefault returns true, in which case the null itself is
                // written. Indices 2 and 3 follow the same rule.
                if (shouldEncodeElementDefault(
                        descriptor,
                        index = 1
                    ) || maxPriorityPerGas != null
                ) {
                    encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        serializer = BigIntegerSerializer,
                        value = maxPriorityPerGas
                    )
                }
                if (shouldEncodeElementDefault(
                        descriptor,
                        index = 2
                    ) || maxPerGas != null
                ) {
                    encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        serializer = BigIntegerSerializer,
                        value = maxPerGas
                    )
                }
                if (shouldEncodeElementDefault(
                        descriptor,
                        index = 3
                    ) || amount != null
                ) {
                    encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        serializer = BigIntegerSerializer,
                        value = amount
                    )
                }
                // When defaults are not forced, the expected total is built in the fee currency
                // from the product of maxPerGas and amount, or from zero when either is null. For
                // example, maxPerGas 10 and amount 21000 give 210000, so a maxTotal equal to that
                // token is omitted and any other value is written.
                if (!shouldEncodeElementDefault(descriptor, index = 4)) {
                    // maxTotal is skipped when it equals maxPerGas * amount in the fee currency
                    if (maxTotal != Token(
                            currency.amount(
                                if (maxPerGas != null && amount != null) {
                                    multiplyBig(maxPerGas, amount)
                                } else {
                                    BigIntegers.ZERO
                                }
                            ),
                            currency
                        )
                    ) {
                        encodeSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            serializer = TokenSerializer,
                            value = maxTotal
                        )
                    }
                } else {
                    // When the format forces defaults, maxTotal is written without the comparison.
                    encodeSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        serializer = TokenSerializer,
                        value = maxTotal
                    )
                }
            }
        }
    }

    /**
     * Entries line up with the descriptor indices. The three BigInteger slots are wrapped with
     * nullable to match their nullable element calls, while index 4 is not.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Fee.childSerializers[0].value,
            BigIntegerSerializer.nullable,
            BigIntegerSerializer.nullable,
            BigIntegerSerializer.nullable,
            TokenSerializer
        )
    }

    override fun deserialize(decoder: Decoder): Fee {
        return decoder.decodeStructure(descriptor) {

            // Bit n is set once element n has been read, so reading only currency and amount
            // leaves 0b1001, which is 9.
            var flags = 0
            var currency: Currency? = null
            var maxPriorityPerGas: BigInteger? = null
            var maxPerGas: BigInteger? = null
            var amount: BigInteger? = null
            var maxMoney: Token? = null

            while (true) {
                // Formats may return indices in any order and may skip optional ones. DECODE_DONE
                // ends the loop, and any index outside 0 to 4 raises UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The previous value is passed back in, so if a format repeats an index
                        // the decoder can build on or replace what was read before.
                        currency = decodeSerializableElement(
                            descriptor,
                            0,
                            Fee.childSerializers[0].value as KSerializer<Currency>,
                            currency
                        )
                        flags = flags or 0b1
                    }

                    1 -> {
                        maxPriorityPerGas = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            BigIntegerSerializer,
                            maxPriorityPerGas
                        )
                        flags = flags or 0b10
                    }

                    2 -> {
                        maxPerGas =
                            decodeNullableSerializableElement(descriptor, 2, BigIntegerSerializer, maxPerGas)
                        flags = flags or 0b100
                    }

                    3 -> {
                        amount =
                            decodeNullableSerializableElement(descriptor, 3, BigIntegerSerializer, amount)
                        flags = flags or 0b1000
                    }

                    4 -> {
                        maxMoney =
                            decodeSerializableElement(descriptor, 4, TokenSerializer, maxMoney)
                        flags = flags or 0b10000
                    }

                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // Currency is passed as read, so it is null when the input had no element 0.
            return@decodeStructure Fee(
                currency = currency,
                maxPriorityPerGas = maxPriorityPerGas,
                maxPerGas = maxPerGas,
                amount = amount
            )
        }
    }
}
