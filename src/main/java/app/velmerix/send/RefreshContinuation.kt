/*
 * Suspends the caller while refreshRates runs on the repository's IO dispatcher.
 */
package app.velmerix.send

import currency.exchange.ExchangeRateRepository
import kotlinx.coroutines.withContext

suspend inline fun ExchangeRateRepository.Refresh() {
    withContext(dispatchers.io) {
        refreshRates()
    }
}
