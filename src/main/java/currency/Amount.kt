package currency

import java.math.BigDecimal

/**
 * A currency that money is counted in: a fiat [Currency2] or a [Token2]. Amounts are kept in minor
 * units, [decimals] places below one whole unit.
 */
sealed interface Amount {
    val code: String

    val decimals: Int

    fun code(): String = code

    fun decimals(): Int = decimals

    fun decimalPlaces(): Int = decimals

    /** Fraction digits shown to the user. */
    fun displayDecimals(): Int

    /** The code shown after an amount when no symbol is used. */
    fun displayCode(): String = code

    fun symbol(): String? = null

    /** The ISO 4217 code that java.util.Currency knows this currency by. */
    fun currencyCode(): String = code

    /** The smallest shown step: amounts that differ by no more than this count as equal. */
    fun tolerance(): BigDecimal = BigDecimal.ONE.scaleByPowerOfTen(-displayDecimals())

    /** Amounts below this are too small to use. */
    fun minimum(): BigDecimal = tolerance()

    fun minimumAmount(): BigDecimal = minimum()

    companion object {
        /** The currency with [code]; throws IllegalArgumentException for an unknown code. */
        fun fromCode(code: String): Amount = CurrencyCodes.fromCode(code)
    }
}
