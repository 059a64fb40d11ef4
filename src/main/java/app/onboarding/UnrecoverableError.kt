package app.onboarding

/**
 * Can't recover from this error.
 */
data class UnrecoverableError(val cause: Throwable) : BackupResult {
    /**
     * This prints as Unrecoverable(...), without the class name, wherever it is logged.
     */
    override fun toString(): String = "Unrecoverable(cause=$cause)"
}
