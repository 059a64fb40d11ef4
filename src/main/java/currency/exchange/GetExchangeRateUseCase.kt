package currency.exchange

import app.db.observeTables
import codec.DispatchLambda
import currency.Amount as Currency
import currency.Currency2 as Iso4217
import currency.Token
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * For a given currency pair, observe for changes of the rate.
 */
class GetExchangeRateUseCase(
    private val exchangeRateDao: ExchangeRateDao
) {
    /**
     * Get the conversion rate between two currencies.
     *
     * For example, to get how much 100 USD is worth in NZD:
     * ```
     * observeRate(Iso4217.USD, Iso4217.NZD)
     * ```
     *
     * The resulting Flow will emit whenever a new rate is retrieved.
     * Tokens are treated as USD.
     *
     * @param from The currency to convert from.
     * @param to The currency to convert to.
     */
    fun observeRate(from: Currency, to: Currency): Flow<Float?> {
        // Tokens are replaced by USD before comparing, so a token-to-USD pair yields a constant
        // rate of 1.
        var from2 = from
        var to2 = to
        if (from is Token) {
            from2 = Iso4217.USD
        }
        if (to is Token) {
            to2 = Iso4217.USD
        }

        // The same currency on both sides short-circuits without touching the database.
        return if (from2 == to2) {
            flowOf(1f)
        } else {
            val db = exchangeRateDao.db
            // Both rates are relative to one base. For example, from=2.0 and to=3.0 give 3.0/2.0 =
            // 1.5 units of [to] per [from]. The result is null if either rate is missing.
            combine(
                observeTables(db, arrayOf("rates"), DispatchLambda(from2, 27)),
                observeTables(db, arrayOf("rates"), DispatchLambda(to2, 27))
            ) { fromRate, toRate ->
                // Each query yields the stored ExchangeRate row, or null without one.
                fromRate as ExchangeRate?
                toRate as ExchangeRate?
                if (fromRate != null && toRate != null) toRate.rate / fromRate.rate else null
            }
        }
    }
}
