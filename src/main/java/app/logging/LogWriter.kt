package app.logging

/** One output of the loggers (logcat, console); the config lists the writers each entry goes to. */
abstract class LogWriter {
    abstract fun log(severity: ErrorLevel, message: String, tag: String, e: Throwable?)
}
