package app.onboarding

import app.backup.BackupFailure

data class RecoverableError(val error: BackupFailure.RecoverableError) : BackupResult {
    /**
     * This prints as Recoverable(...), without the class name, wherever it is logged.
     */
    override fun toString(): String = "Recoverable(error=$error)"
}
