/*
 * Refreshes the cash-link history once and maps the outcome to a WorkResult. Success yields
 * Retry.Transient.Backoff, and any failure yields WorkResult.Success after logging.
 */
package app.prilevo

import app.logging.BaseLogger
import app.util5.AppHelpers
import constraints.Retry
import constraints.WorkResult
import app.network.isTransientError

class CallaLinUpdateWorker(
    private val callaLinUpdater: CallaLinHistoryLoader,
    private val exceptionReporter: app.di2.ExceptionReporter,
) {
    private val logger = BaseLogger.DEFAULT.withTag("CallaLinHistoryWorker")

    suspend fun updateCashLinks(): WorkResult {
        return AppHelpers.runSuspendCatching(false) {
            callaLinUpdater.refreshHistory()
            Retry.Transient.Backoff
        }.getOrElse { throwable ->
            when {
                // Transient errors are only logged. Every other failure is also sent to the
                // exception reporter as non-fatal.
                throwable.isTransientError -> {
                    logger.i(throwable) { "Failed to update cash links: no internet" }
                }
                else -> {
                    exceptionReporter.reportNonFatal(throwable)
                    logger.i(throwable) { "Failed to update cash links" }
                }
            }
            WorkResult.Success
        }
    }
}
