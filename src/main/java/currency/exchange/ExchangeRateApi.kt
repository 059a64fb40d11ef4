package currency.exchange

import de.jensklingenberg.ktorfit.Response

/** The exchange-rate service: the latest USD-based rates. */
interface ExchangeRateApi {
    suspend fun fetchRates(): Response<RatesJson>
}
