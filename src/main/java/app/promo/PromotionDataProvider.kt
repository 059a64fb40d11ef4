/*
 * Combines the token flow with the exchange-rate flow. PromotionDataTransform runs on the latest
 * value of each whenever either flow emits, and its nullable Fiat result comes out as a Flow.
 * Nothing is emitted until both flows have produced a value.
 */
package app.promo

import app.settings.UserPreferencesFlowHolder as DefaultCurrencyProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import O9.PromotionDataTransform
import app.store.TokenDao
import currency.Fiat
import currency.exchange.ExchangeRateDao

class PromotionDataProvider(
    val tokenDao: TokenDao,
    val defaultCurrencyProvider: DefaultCurrencyProvider,
    val exchangeRateDao: ExchangeRateDao
) {

    fun combinePromotionData(): Flow<Fiat?> {
        return combine(
            tokenDao.observeAll(),
            exchangeRateDao.getRates(),
            PromotionDataTransform(null)
        )
    }
}
