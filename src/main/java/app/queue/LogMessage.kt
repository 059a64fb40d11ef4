package app.queue

/** Log messages passed to the logger as lambdas. */
object LogMessage {
    val NameNotFound: () -> String = { "Package not found" }
}
