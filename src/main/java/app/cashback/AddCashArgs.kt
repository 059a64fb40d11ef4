/*
 * Holds an optional payment method id and a required list of tokens. ArgsSerializer3 decodes
 * fields into a bitmask and hands it to the internal constructor, which checks that the required
 * field arrived. Equality and hashing cover both fields.
 */
package app.cashback

import kotlinx.serialization.builtins.ListSerializer
import currency.Token2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
class AddCashArgs(
    val paymentMethodId: String?,
    val tokens: List<Token2>
) {
    /**
     * Bit 1 of seen marks paymentMethodId as decoded and bit 2 marks tokens. For example, seen = 2
     * keeps the tokens and makes the id null, while seen = 1 reports tokens as a missing field.
     */
    @OptIn(InternalSerializationApi::class)
    internal constructor(seen: Int, tokens: List<Token2>?, paymentMethodId: String?) : this(
        tokens = if (2 != (seen and 2)) {
            // throwMissingFieldException always throws
            throwMissingFieldException(seen, 2, ArgsSerializer3.descriptor)
            throw NullPointerException()
        } else {
            tokens!!
        },
        paymentMethodId = if ((seen and 1) == 0) null else paymentMethodId
    )

    companion object {
        val childSerializers = arrayOf<Lazy<Any?>?>(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Token2.serializer()) }
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AddCashArgs) {
            return false
        }

        if (paymentMethodId != other.paymentMethodId) {
            return false
        }

        return tokens == other.tokens
    }

    override fun hashCode(): Int {
        return 31 * (paymentMethodId?.hashCode() ?: 0) + tokens.hashCode()
    }

    override fun toString(): String {
        return "Args(paymentMethodId=$paymentMethodId, tokens=$tokens)"
    }
}
