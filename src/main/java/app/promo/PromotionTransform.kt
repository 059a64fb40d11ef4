package app.promo

import app.settings.UserPreferences
import app.store.Token
import currency.Currency2
import currency.Fiat
import currency.exchange.ExchangeRate
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.coroutines.Continuation

/**
 * The pockets view's balance: every token valued as USD and summed, in the user's local currency at the stored rates
 * (both relative to one base); null while the local currency has no rate.
 */
class PromotionTransform(arity: Int, completion: Continuation<*>?, kind: Int) :
    suspend (List<Token>, UserPreferences, List<ExchangeRate>) -> Fiat? {
    override suspend fun invoke(tokens: List<Token>, preferences: UserPreferences, rates: List<ExchangeRate>): Fiat? =
        totalBalance(tokens, preferences.fiatCurrency, rates)

    companion object {
        fun totalBalance(tokens: List<Token>, currency: Currency2, rates: List<ExchangeRate>): Fiat? {
            val usd = Fiat(tokens.fold(BigInteger.ZERO) { sum, token -> sum + token.money.convert(BigDecimal.ONE, Currency2.USD).amount }, Currency2.USD)
            if (currency == Currency2.USD) return usd
            val from = rates.firstOrNull { it.currency == Currency2.USD } ?: return null
            val to = rates.firstOrNull { it.currency == currency } ?: return null
            return usd.convert((to.rate / from.rate).toBigDecimal(), currency) as Fiat
        }
    }
}
