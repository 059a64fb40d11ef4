package app.resources.model

import currency.Amount
import currency.Currency2
import currency.Money2
import currency.Token2
import currency.exchange.ExchangeRate

/**
 * This money in [to] at the stored [rates], each against one base as GetExchangeRateUseCase reads them (tokens
 * count as USD); null when a rate is missing.
 */
fun Money2.convertMoney(to: Amount, rates: List<ExchangeRate>): Money2? {
    val from = if (currency is Token2) Currency2.USD else currency
    val target = if (to is Token2) Currency2.USD else to
    if (from == target) return convert(1f.toBigDecimal(), to)
    val fromRate = rates.find { it.currency == from }?.rate ?: return null
    val toRate = rates.find { it.currency == target }?.rate ?: return null
    return convert((toRate / fromRate).toBigDecimal(), to)
}
