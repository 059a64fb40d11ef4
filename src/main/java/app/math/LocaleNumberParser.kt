/*
 * Parses number text written for a given locale into a BigDecimal, using that locale's number
 * format set to return BigDecimal; parse rejects any text the format cannot read in full.
 */
package app.math

import app.locale.LocaleInfo
import app.util.cloneAsDecimalFormat
import app.util.numberFormatException
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.ParsePosition

@Suppress("MemberVisibilityCanPrivate")
class LocaleNumberParser(locale: LocaleInfo) {
    val currencyFormat: DecimalFormat =
        cloneAsDecimalFormat(NumberFormat.getCurrencyInstance(locale.locale))

    val numberFormat: DecimalFormat =
        cloneAsDecimalFormat(NumberFormat.getNumberInstance(locale.locale)).apply {
            // Without this the format returns Long or Double, and the BigDecimal cast below would
            // give null.
            isParseBigDecimal = true
        }

    fun parse(text: String): BigDecimal {
        return try {
            val pos = ParsePosition(0)
            // This overload returns null and leaves pos.index at 0 on failure instead of throwing.
            val decimal = numberFormat.parse(text, pos) as? BigDecimal

            // The whole text must be consumed by the parser
            if (pos.index != text.length) {
                // Trailing text stops the parser early, e.g. "12abc" leaves the index at 2, so it
                // fails here rather than giving 12.
                throw text.numberFormatException(null)
            }

            decimal ?: throw text.numberFormatException(null)
        } catch (e: ParseException) {
            throw text.numberFormatException(e)
        }
    }
}
