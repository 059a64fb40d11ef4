package app.logging

/** Severity of a log entry, lowest first, so a logger passes an entry when minSeverity <= its level. */
enum class ErrorLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    Wtf
}
