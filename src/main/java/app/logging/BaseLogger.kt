package app.logging

import Jb.y_2

open class BaseLogger(config: LogConfig, val tag: String) : y_2<LogConfig>(config) {

    companion object {
        /**
         * Shared default logger with the default minimum severity, Android output only, and an
         * empty tag.
         */
        val DEFAULT: Logger2 = Logger2(
            LogConfig().apply {
                minSeverity = ActionUrl.defaultMinSeverity
                logWriters = listOf(
                    AndroidLogWriter()
                )
            },
            ""
        )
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
