/*
 * Runs sign-in for an account. It saves the account, sends a login code to its email, then reads
 * the backup within a time limit and either restores it or turns the failure into a SignInState.
 */
package app.onboarding

import app.account.sync.BackupAccount as SignedInAccount
import app.backup.RecoverableError as BackupAccountError
import app.backup.ErrorFailure as BackupIoError
import app.backup.ThrowableFailure as BackupRejected
import config.AppFlavor
import config.appFlavor
import kotlinx.coroutines.withTimeout as runWithTimeout

internal suspend fun BackupRestoreComponent.signInFlow(
    account: SignedInAccount,
) {
    this.backupStore.saveAccount(account)
    // Throws IllegalArgumentException when the account has no email, before any code is sent.
    val email = requireNotNull(account.email)
    val clientId = when (appFlavor) {
        AppFlavor.PRIMARY -> this.googleSignInConfig.projectId
        AppFlavor.SECONDARY -> "com.example.walletapp"
    }
    this.mobileAuthLoginUseCase.sendCode(email, clientId)
    // withTimeout throws TimeoutCancellationException if reading takes over 2000 ms, so neither
    // branch runs.
    when (val result = runWithTimeout(2000L) { readBackupFile(account) }) {
        is BackupOpened -> {
            this.performBackup(result.file, result.backup, result.isLarge)
        }
        is BackupFailed -> {
            val error = result.failure
            // A rejection keeps the whole error, while any other failure is reduced to its
            // cause.
            this.resultState.value = when (error) {
                is BackupRejected -> SignInRejected(error)
                else -> {
                    // Account errors also navigate through onCancel; I/O errors only set the
                    // failed state.
                    when (error) {
                        is BackupAccountError -> this.onCancel()
                        is BackupIoError -> {}
                    }
                    SignInFailed(error.cause)
                }
            }
        }
    }
}
