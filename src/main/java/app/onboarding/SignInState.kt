package app.onboarding

import app.backup.Backup
import app.backup.Failure
import app.backup.RemoteBackupStore
import app.backup.ThrowableFailure

/** The sign-in step's state: idle, or how the last backup lookup failed. */
internal sealed interface SignInState

internal data object SignInIdle : SignInState

internal data class SignInFailed(val error: Throwable?) : SignInState

/** The Drive storage quota is exceeded. */
internal data class SignInRejected(val error: ThrowableFailure) : SignInState

/** What reading the account's backup file gave. */
internal sealed interface BackupLookup

/** The file was read: its backup if there was one, else whether the storage left is over 160 bytes (null if unknown). */
internal data class BackupOpened(val file: RemoteBackupStore, val backup: Backup?, val isLarge: Boolean?) : BackupLookup

internal data class BackupFailed(val failure: Failure) : BackupLookup
