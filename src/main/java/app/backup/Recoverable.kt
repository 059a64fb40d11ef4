package app.backup

/**
 * Represents a recoverable failure.
 */
internal data class Recoverable(override val cause: Throwable) : Failure
