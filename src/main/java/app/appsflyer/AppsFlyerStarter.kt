package app.appsflyer

import android.app.Activity
import Jc.r_2
import app.cache.StepFlow
import app.flow.StateFlowAdapter

class AppsFlyerStarter(
    private val owner: AppsFlyerIntegrationModule,
    private val activity: Activity
) {

    suspend fun start() {
        // Waits for the first values of the cached app data and of the enabled state.
        r_2.m(StepFlow(owner.appDataRepository.cache, 1))
        // Cache first, then enabled state; start() does not return before both have produced a
        // value.
        r_2.m(StateFlowAdapter(owner.enabledState, 1))

        // Any failure, including a non-null errorMessage, is reported as non-fatal and not
        // rethrown.
        runCatching {
            if (owner.isDebugEnabled) {
                val logger = AppsFlyerLogs.LOG
                val tag = logger.c
                val severity = R2.i_2.Info
                if ((logger.b as R2.d_2).a.compareTo(severity) <= 0) {
                    logger.n(severity, tag, "Starting AppsFlyer...", null)
                }
            }

            owner.integration.onLaunch(owner, activity)
                .run {
                    // error() throws, so the success message below is skipped.
                    if (errorMessage != null) {
                        error(errorMessage)
                    }
                }

            if (owner.isDebugEnabled) {
                val logger = AppsFlyerLogs.LOG
                val tag = logger.c
                val severity = R2.i_2.Info
                if ((logger.b as R2.d_2).a.compareTo(severity) <= 0) {
                    logger.n(severity, tag, "AppsFlyer started successfully!", null)
                }
            }
        }
            .onFailure { rawError ->
                owner.exceptionReporter.reportNonFatal(error = rawError)
            }
    }

}
