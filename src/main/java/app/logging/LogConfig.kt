package app.logging

/** Mutable config shared by the loggers built on it: the lowest severity written and the writers. */
class LogConfig {
    var minSeverity: ErrorLevel = ActionUrl.defaultMinSeverity
    var logWriters: List<LogWriter> = emptyList()
}
