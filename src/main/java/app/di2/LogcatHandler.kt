package app.di2

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.SimpleFormatter

/**
 * Handler that maps JUL records to Android logcat so that e.g. SDK messages are visible.
 */
class LogcatHandler() : Handler() {
    init {
        // publish uses formatMessage from this formatter, which substitutes the record's
        // parameters into its message.
        setFormatter(SimpleFormatter())
    }

    override fun close() = Unit

    override fun flush() = Unit

    override fun publish(record: LogRecord) {
        if (!isLoggable(record)) {
            return
        }

        // Logcat tags are limited to MAX_TAG_LENGTH characters. Longer logger names are shortened
        // to the part after the first dot if that fits, otherwise to their last characters.
        val logcatTag = record.loggerName?.let { name ->
            if (name.length > MAX_TAG_LENGTH) {
                // E.g. "com.example.feature.VeryLongLoggerName" (38 chars) drops "com." leaving
                // 34, still over 23, so its last 23 chars are used. With no dot, startIdx is 0 and
                // the tail is the whole name.
                val firstDotIndex = name.indexOf(".")
                val startIdx = firstDotIndex + 1

                val remainingSize = name.length - startIdx
                when {
                    // If the name has a "short enough tail", we'll take it.
                    remainingSize <= MAX_TAG_LENGTH -> name.substring(startIdx)
                    // If not, just the last couple of chars.
                    else -> name.substring(name.length - MAX_TAG_LENGTH)
                }
            } else {
                name
            }
        } ?: "null"
        val jlLevelInt = record.level.intValue()
        // Thresholds are inclusive lower bounds; CONFIG, FINE and lower all map to DEBUG, never
        // VERBOSE.
        val level = when {
            jlLevelInt >= Level.SEVERE.intValue() -> Log.ERROR
            jlLevelInt >= Level.WARNING.intValue() -> Log.WARN
            jlLevelInt >= Level.INFO.intValue() -> Log.INFO
            else -> Log.DEBUG
        }
        // Falls back to the raw, unformatted message when no formatter is set.
        Log.println(level, logcatTag, formatter?.formatMessage(record) ?: record.message)
        if (record.thrown != null) {
            // The stack trace goes out as a separate logcat entry with the same level and tag.
            Log.println(level, logcatTag, Log.getStackTraceString(record.thrown))
        }
    }

    companion object {
        const val DEFAULT_PRIORITY: Int = 0

        /**
         * Logcat tag length limit used to shorten logger names.
         */
        const val MAX_TAG_LENGTH = 23
    }
}
