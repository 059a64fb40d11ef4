/*
 * Extends BaseLogger with lazily built messages for Warn, Error, Verbose and Debug. Each level
 * takes its tag per call, except debug, which always uses "RemoteNode". The message lambda runs
 * only when the level passes the config's minimum severity, and tagName reports an empty string.
 */
package app.logging

class Logger2(config: LogConfig, tag: String) : BaseLogger(config, tag) {

    override fun tagName(): String {
        return ""
    }

    fun warn(tag: String, e: Throwable? = null, message: () -> String) {
        if (b.minSeverity <= ErrorLevel.Warn) {
            val msg = message()
            // This inner repeat of the severity check only matters if minSeverity changes while
            // message() runs.
            if (b.minSeverity <= ErrorLevel.Warn) {
                n(ErrorLevel.Warn, tag, msg, e)
            }
        }
    }

    fun error(tag: String, e: Throwable?, message: () -> String) {
        if (b.minSeverity <= ErrorLevel.Error) {
            val msg = message()
            if (b.minSeverity <= ErrorLevel.Error) {
                n(ErrorLevel.Error, tag, msg, e)
            }
        }
    }

    fun verbose(tag: String, message: () -> String) {
        if (b.minSeverity <= ErrorLevel.Verbose) {
            val msg = message()
            if (b.minSeverity <= ErrorLevel.Verbose) {
                n(ErrorLevel.Verbose, tag, msg, null)
            }
        }
    }

    fun debug(e: Throwable?, function: () -> String) {
        if (b.minSeverity <= ErrorLevel.Debug) {
            val msg = function()
            if (b.minSeverity <= ErrorLevel.Debug) {
                n(ErrorLevel.Debug, "RemoteNode", msg, e)
            }
        }
    }

}
