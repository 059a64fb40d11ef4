package app.backup

/**
 * Represents a recoverable failure.
 */
internal data class Recoverable(private val error: Throwable) : Failure {
    override fun getCause(): Throwable = error
}
