package app.promo

import Jc.Z_2
import L8.DefaultCurrencyProvider
import O9.PromotionDataTransform
import V8.TokenDao
import currency.exchange.ExchangeRateDao

class PromotionDataProvider(
    val tokenDao: TokenDao,
    val defaultCurrencyProvider: DefaultCurrencyProvider,
    val exchangeRateDao: ExchangeRateDao
) {

    /**
     * Each call builds a new combined object from the token and exchange-rate sources; nothing is
     * cached.
     */
    fun combinePromotionData(): Z_2 {
        return Z_2(
            tokenDao.observeAll(),
            exchangeRateDao.getRates(),
            PromotionDataTransform(null)
        )
    }
}
