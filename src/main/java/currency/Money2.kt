package currency

import app.locale.LocaleInfo
import app.math.BigDecimals
import app.math.LocaleNumberParser
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Exact amount of money, kept in minor units of its [currency].
 *
 * @property amount the exact amount of money
 * @property currency the currency of this amount
 */
@Serializable
sealed class Money2 : Comparable<Money2> {
    abstract fun toFiat(): Fiat

    /** The amount as [BigInteger]; its precision is given by the currency's decimal places. */
    abstract val amount: BigInteger

    abstract val currency: Amount

    /**
     * Computed once on first access from amount and currency.
     */
    val decimal: BigDecimal by lazy { MoneyRounding.toDecimal(this) }

    /** Compares the decimal values of two amounts in the same currency. */
    override operator fun compareTo(other: Money2): Int {
        // Amounts in different currencies throw IllegalArgumentException instead of being ordered.
        this.requireSameCurrency(other)
        return this.decimal.compareTo(other.decimal)
    }

    /** Compares the decimal values of two amounts in the same currency, treating a difference within [error] as equal. */
    fun compareWithTolerance(that: Money2, error: BigDecimal): Int {
        this.requireSameCurrency(that)

        val diff = this.decimal - that.decimal
        // A difference exactly equal to error still counts as equal, e.g. 1.00 against 1.01 with
        // error 0.01 gives 0.
        return if (diff.abs() <= error) 0 else if (diff < BigDecimals.ZERO) -1 else 1
    }

    /**
     * Compares monetary values with the default tolerance of [currency].
     */
    fun compareWithDefaultTolerance(that: Money2): Int {
        return compareWithTolerance(that, currency.tolerance())
    }

    fun convert(rate: BigDecimal, to: Amount): Money2 {
        val newAmount =
            if (rate == BigDecimals.ONE) {
                MoneyRounding.rescale(
                    fromScale = currency.decimalPlaces(),
                    toScale = to.decimalPlaces(),
                    value = this.amount
                ).let { of(it, to) }
            } else {
                // Any other rate multiplies the decimal value, then rounds back to minor units of
                // to.
                MoneyRounding.toMinorUnits((decimal * rate), to)
                    .let { of(it, to) }
            }

        return newAmount
    }

    fun isBelowMinimum(): Boolean {
        return decimal < currency.minimum()
    }

    fun requireSameCurrency(other: Money2) {
        require(currency == other.currency) {
            "Different currencies: this=$this, that=$other"
        }
    }

    override fun toString(): String {
        return "$decimal$currency"
    }

    companion object {
        fun ofToken(amount: BigInteger, currency: Token2) = Token3(amount, currency)

        fun of(amount: BigInteger, currency: Amount): Money2 {
            return when (currency) {
                is Currency2 -> Fiat(amount, currency)
                is Token2 -> Token3(amount, currency)
            }
        }

        fun ofFiatDouble(amount: Double, currency: Currency2) =
            ofFiat(BigDecimal(amount.toString()), currency)

        fun ofFiat(amount: BigDecimal, currency: Currency2): Fiat {
            val amountInMinorUnits = MoneyRounding.toMinorUnits(amount, currency)

            return Fiat(amountInMinorUnits, currency)
        }

        fun ofDecimal(amount: BigDecimal, currency: Amount): Money2 {
            val amountInMinorUnits = MoneyRounding.toMinorUnits(amount, currency)

            return when (currency) {
                is Currency2 -> Fiat(amountInMinorUnits, currency)
                is Token2 -> Token3(amountInMinorUnits, currency)
            }
        }

        /**
         * Parses decimal value from string and create [Money2] for value.
         *
         * @param amount is a string representation of decimal value (see [LocaleNumberParser] for supported formats and details)
         * @param currency [Money2.currency] to be used for created money
         * @param locale is a info about locale to be used for parsing
         */
        fun parse(amount: String, currency: Amount, locale: LocaleInfo = LocaleInfo()): Money2 {
            // Parsing failures propagate to the caller.
            return LocaleNumberParser(locale)
                .parse(amount)
                .let { ofDecimal(it, currency) }
        }
    }
}
