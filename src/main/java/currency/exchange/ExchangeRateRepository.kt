package currency.exchange

import app.coroutines.DispatcherProvider
import app.home.collectFlowSuspend

/**
 * The API object is built only when a fetch first reads its value.
 */
class ExchangeRateRepository(
    val api: Lazy<ExchangeRateApi>,
    val dao: ExchangeRateDao,
    val dispatchers: DispatcherProvider
) {
    /** Fetches the latest rates and stores them; a failed fetch leaves the stored rates as they are. */
    suspend fun refreshRates() = collectFlowSuspend(this)
}
