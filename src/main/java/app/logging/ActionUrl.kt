/*
 * Supplies the minimum severity that each new LogConfig starts with.
 */
package app.logging

/** Logging defaults. */
object ActionUrl {
    /**
     * Verbose is lowest, so every entry passes.
     */
    val defaultMinSeverity: ErrorLevel = ErrorLevel.Verbose
}
