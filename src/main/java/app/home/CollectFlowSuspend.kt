/*
 * Runs a RateUpdateRunner built from the repository on the repository's io dispatcher and suspends
 * until its run call returns.
 */
package app.home

import currency.exchange.ExchangeRateRepository
import currency.exchange.RateUpdateRunner
import kotlinx.coroutines.withContext

suspend fun collectFlowSuspend(repository: ExchangeRateRepository) {
        val dispatcher = repository.dispatchers.io
        return withContext(dispatcher) { RateUpdateRunner(repository).run() }
    }
