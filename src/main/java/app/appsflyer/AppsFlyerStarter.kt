/*
 * Launches the SDK integration for one activity once the module may start, logging progress in
 * debug builds. Both the error message returned by the launch and any exception thrown along the
 * way go to the exception reporter as non-fatal instead of propagating to the caller.
 */
package app.appsflyer

import android.app.Activity
import app.logging.ErrorLevel
import kotlinx.coroutines.flow.first

class AppsFlyerStarter(
    private val owner: AppsFlyerIntegrationModule,
    private val activity: Activity
) {

    suspend fun start() {
        // Waits for the first values of the cached app data and of the enabled state.
        owner.appDataRepository.cache.first()
        // Suspends until onStart has set the enabled state to true, so a stopped app never
        // launches the SDK.
        owner.enabledState.first { it }

        runCatching {
            if (owner.isDebugEnabled) {
                val logger = AppsFlyerLogs.LOG
                val tag = logger.tag
                val severity = ErrorLevel.Info
                // Logs only when the configured minimum severity is at or below Info.
                if (logger.config.minSeverity.compareTo(severity) <= 0) {
                    logger.n(severity, tag, "Starting AppsFlyer...", null)
                }
            }

            owner.integration.onLaunch(owner, activity)
                .run {
                    // Turning the returned message into an exception routes it through the same
                    // onFailure report as thrown errors.
                    if (errorMessage != null) {
                        error(errorMessage)
                    }
                }

            if (owner.isDebugEnabled) {
                val logger = AppsFlyerLogs.LOG
                val tag = logger.tag
                val severity = ErrorLevel.Info
                if (logger.config.minSeverity.compareTo(severity) <= 0) {
                    logger.n(severity, tag, "AppsFlyer started successfully!", null)
                }
            }
        }
            .onFailure { rawError ->
                owner.exceptionReporter.reportNonFatal(rawError)
            }
    }

}
