/*
 * Wraps app.backup.RecoverableError as a BackupResult; the full name avoids this class's own.
 */
package app.onboarding

data class RecoverableError(val error: app.backup.RecoverableError) : BackupResult {
    override fun toString(): String = "Recoverable(error=$error)"
}
