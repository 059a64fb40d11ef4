package app.logging

import Jb.y_2

open class BaseLogger(config: LogConfig, val tag: String) : y_2<LogConfig>(config) {

    companion object {
        /**
         * Shared default logger with the default minimum severity, Android output only, and an
         * empty tag.
         */
        @JvmField
        val DEFAULT: Logger2 = Logger2(
            LogConfig().apply {
                minSeverity = ActionUrl.defaultMinSeverity
                logWriters = listOf(
                    AndroidLogWriter()
                )
            },
            ""
        )

        /** A logger on the default config with the given tag. */
        fun withTag(tag: String): BaseLogger = DEFAULT.withTag(tag)

        /** Writes [message] under [tag] at Debug on the default logger when Debug passes its minimum severity. */
        fun log(tag: String, e: Throwable?, message: () -> String) {
            if (DEFAULT.config.minSeverity <= ErrorLevel.Debug) DEFAULT.n(ErrorLevel.Debug, tag, message(), e)
        }
    }

    val config: LogConfig get() = b

    /** Hands the entry to every writer of the config; callers check minSeverity first. */
    fun n(severity: ErrorLevel, tag: String, message: String, e: Throwable?) {
        for (writer in b.logWriters) {
            writer.log(severity, message, tag, e)
        }
    }

    fun log(severity: ErrorLevel, tag: String, message: String, e: Throwable?) = n(severity, tag, message, e)

    /** Writes under this logger's tag when Debug passes the minimum severity. */
    fun debug(message: String) {
        if (b.minSeverity <= ErrorLevel.Debug) n(ErrorLevel.Debug, tag, message, null)
    }

    /** Writes under this logger's tag when Error passes the minimum severity. */
    fun error(message: String, e: Throwable?) {
        if (b.minSeverity <= ErrorLevel.Error) n(ErrorLevel.Error, tag, message, e)
    }

    /** Writes under this logger's tag when Info passes the minimum severity. */
    fun i(e: Throwable?, message: () -> String) {
        if (b.minSeverity <= ErrorLevel.Info) n(ErrorLevel.Info, tag, message(), e)
    }

    /** Writes under this logger's tag when Error passes the minimum severity. */
    fun e(e: Throwable?, message: () -> String) {
        if (b.minSeverity <= ErrorLevel.Error) n(ErrorLevel.Error, tag, message(), e)
    }

    open fun tagName() : String {
        return tag
    }


    /**
     * Builds a new logger on the same config with the given tag and leaves this one unchanged.
     */
    fun withTag(tag: String) : BaseLogger {
        return BaseLogger(b, tag)
    }
}
