package app.velmerix.send

import app.resources.model.convertMoney
import app.store.BalanceFetcher
import app.store.Token
import currency.Fiat
import currency.Money
import currency.exchange.ConversionResult
import currency.exchange.ExchangeRate
import java.math.BigDecimal

/**
 * [amount] in the token of [tokens] with the largest balance, at the stored [rates] (tokens count as USD); null
 * without a token or a rate. The confirm-payment screen pays from that token.
 */
fun BalanceFetcher.convert(amount: Fiat, rates: List<ExchangeRate>, tokens: List<Token>): ConversionResult? =
    convertToToken(amount, rates, tokens)

/** The conversion of [BalanceFetcher.convert]; the cash-link confirm step converts its amount the same way. */
fun convertToToken(amount: Fiat, rates: List<ExchangeRate>, tokens: List<Token>): ConversionResult? {
    val token = tokens.maxByOrNull { it.money.decimal }?.money?.currency ?: return null
    val rate = Money.ofDecimal(BigDecimal.ONE, amount.currency).convertMoney(token, rates)?.decimal ?: return null
    return ConversionResult(amount, amount.convert(rate, token), rate)
}
