/*
 * A backup state that holds the throwable which ended a backup attempt.
 */
package backup

internal data class BackupFailed(val cause: Throwable) : BackupState {
    override fun toString(): String = "Failed(cause=$cause)"
}
