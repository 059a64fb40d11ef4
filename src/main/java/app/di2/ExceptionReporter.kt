/*
 * Logs a non-fatal throwable at warning level when that level is enabled, then records it in
 * Crashlytics.
 */
package app.di2

import app.logging.BaseLogger
import app.logging.ErrorLevel
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reports non-fatal exceptions to Crashlytics. */
class ExceptionReporter(private val firebaseCrashlytics: Lazy<FirebaseCrashlytics>) {
    fun reportNonFatal(e: Throwable) {
        val logger = BaseLogger.DEFAULT.withTag("ExceptionReporter")
        if (logger.config.minSeverity <= ErrorLevel.Warn) {
            logger.log(ErrorLevel.Warn, logger.tag, "Got a non-fatal error", e)
        }

        // Reading value creates the Crashlytics instance on the first report.
        firebaseCrashlytics.value.recordException(e)
    }
}
