/*
 * Converts Money from one fixed currency into another at a fixed BigDecimal rate, refusing amounts
 * in any other currency.
 */
package currency.exchange

import currency.Amount as Currency
import currency.Money
import java.math.BigDecimal

data class MoneyConverterImpl(
    val from: Currency,
    val to: Currency,
    val rate: BigDecimal
) {
    fun convert(money: Money): Money {
        return if (money.currency == from) {
            money.convert(rate, to)
        } else {
            throw IllegalArgumentException("This converter is for ${from.code()} but got ${money.currency.code()}")
        }
    }
}
