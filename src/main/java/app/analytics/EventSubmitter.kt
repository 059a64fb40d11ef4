/*
 * Runs a caller-supplied submit block on the IO dispatcher and turns anything it throws into a
 * failure result, logging it under the "Stats" tag. The onDone callback runs after the result is
 * known.
 */
package app.analytics

import app.coroutines.DispatcherProvider
import app.di2.ExceptionReporter
import app.logging.BaseLogger
import app.network.isTransientError
import app.util5.runSuspendCatching
import constraints.WorkResult.Failure as WorkFailure
import constraints.WorkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class EventSubmitter(
    internal val dispatchers: DispatcherProvider,
    private val exceptionReporter: ExceptionReporter,
) {

    private val logger = BaseLogger.DEFAULT.withTag("Stats")

    public suspend fun submit(userSubmit: suspend () -> WorkResult, onDone: () -> Unit): WorkResult {
        val result = runSuspendCatching {
            withContext(Dispatchers.IO) {
                userSubmit()
            }
        }.getOrElse { error ->
            if (error.isTransientError) {
                logger.e(error) { "Failed to submit data: no internet" }
            } else {
                exceptionReporter.reportNonFatal(error)
                logger.e(error) { "Failed to submit data" }
            }
            WorkFailure
        }

        // Runs on both the success and the failure path.
        onDone()
        return result
    }
}
