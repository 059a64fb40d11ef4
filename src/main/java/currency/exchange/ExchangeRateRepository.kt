package currency.exchange

import app.coroutines.DispatcherProvider

/**
 * The API object is built only when a fetch first reads its value.
 */
class ExchangeRateRepository(
    val api: Lazy<ExchangeRateApi>,
    val dao: ExchangeRateDao,
    val dispatchers: DispatcherProvider
)
