package money

import currency.Amount
import currency.Currency2
import currency.Money2
import currency.Token2
import currency.exchange.ExchangeRate
import java.math.BigDecimal
import java.math.MathContext

/**
 * [money] in [to] at the stored [rates] (each relative to one base; tokens count as USD, as in
 * GetExchangeRateUseCase), or null when a rate is missing.
 */
fun convertAmount(money: Money2, to: Amount, rates: List<ExchangeRate>): Money2? {
    fun rateOf(currency: Amount): Float? {
        val fiat = if (currency is Token2) Currency2.USD else currency
        return rates.firstOrNull { it.currency == fiat }?.rate
    }
    val from = rateOf(money.currency) ?: return null
    val target = rateOf(to) ?: return null
    return money.convert(BigDecimal(target.toString()).divide(BigDecimal(from.toString()), MathContext.DECIMAL64), to)
}

/** The sum of [values] in [to], or null when one of them can't be converted. */
fun sumMoney(values: List<Money2>, to: Amount, rates: List<ExchangeRate>): Money2? {
    var sum = Money2.of(java.math.BigInteger.ZERO, to)
    for (value in values) {
        val converted = convertAmount(value, to, rates) ?: return null
        sum = Money2.of(sum.amount + converted.amount, to)
    }
    return sum
}
