/*
 * Holds an exact fiat amount as minor units of a Currency2, stored with a custom BigInteger
 * serializer under a fixed serial name; equality and hashing use both amount and currency.
 */
package currency

import app.math.BigIntegerSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigInteger

@Serializable
@SerialName("com.opera.velmerix.model.money.Money.Fiat")
class Fiat(
    @Serializable(with = BigIntegerSerializer::class) override val amount: BigInteger,
    override val currency: Currency2,
) : Money2() {
    /**
     * Returns the same instance, with no conversion.
     */
    override fun toFiat() = this

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fiat) return false

        if (amount != other.amount) return false
        return currency == other.currency
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }
}
