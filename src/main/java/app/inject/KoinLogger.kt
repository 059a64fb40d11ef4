/*
 * Forwards Koin's internal log messages to the app's default logger under the tag Koin,
 * translating each Koin level into the app's level.
 */
package app.inject

import app.logging.BaseLogger
import app.logging.ErrorLevel
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

internal class KoinLogger(
    level: Level
) : Logger(level) {

    private val logger: BaseLogger = BaseLogger.DEFAULT
    private val tag: String = "Koin"

    override fun display(level: Level, msg: String) {
        val unifiedLevel = when (level) {
            Level.DEBUG -> ErrorLevel.Debug
            Level.INFO -> ErrorLevel.Info
            Level.WARNING -> ErrorLevel.Warn
            Level.ERROR -> ErrorLevel.Error
            Level.NONE -> ErrorLevel.Wtf
        }
        // Only messages whose level is at least the logger's configured minimum severity are
        // logged. Koin's NONE is logged as Wtf.
        if (logger.config.minSeverity <= unifiedLevel) {
            logger.log(unifiedLevel, tag, msg, null)
        }
    }
}
