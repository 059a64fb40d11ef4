/*
 * Bundles a conversion's input amount, its output amount and the BigDecimal rate applied between
 * them.
 */
package currency.exchange

import currency.Money
import java.math.BigDecimal

data class ConversionResult(
    val original: Money,
    val converted: Money,
    val rate: BigDecimal
) {
    override fun toString(): String {
        return "Result(original=$original, converted=$converted, rate=$rate)"
    }
}
