/*
 * Holds an exact token amount in minor units of a Token2. toFiat rescales it to USD's decimals and
 * values it as USD. plus and minus call requireSameCurrency first, which throws on a mismatch, and
 * then combine the raw minor units.
 */
package currency

import app.math.BigIntegerSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigInteger

@Serializable
@SerialName("com.opera.velmerix.model.money.Money.Token")
class Token3(
    @Serializable(with = BigIntegerSerializer::class) override val amount: BigInteger,
    override val currency: Token2,
) : Money2() {
    // Rescaled from the token's decimals to the minor units of USD and valued as USD
    override fun toFiat() = Fiat(
        MoneyRounding.rescale(
            fromScale = currency.decimals,
            toScale = Currency2.USD.decimals,
            value = amount
        ),
        Currency2.USD
    )

    /**
     * Compares raw minor units and token exactly, so a Token3 never equals a Fiat.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Token3) return false

        if (amount != other.amount) return false
        return currency == other.currency
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    operator fun plus(that: Token3) =
        this.requireSameCurrency(that).let {
            // For a Token2 currency, Money2.of builds a Token3, so this cast holds.
            Money2.of(
                amount + that.amount,
                currency
            ) as Token3
        }

    /** Mismatched tokens throw before subtracting. */
    operator fun minus(that: Token3) =
        this.requireSameCurrency(that).let {
            // Negative results are kept: for example, 5 minus 7 gives -2.
            Money2.of(
                amount - that.amount,
                currency
            ) as Token3
        }
}
