package app.onboarding

import account.SignedInAccount
import backup.BackupAccountError
import app.onboarding.BackupError
import backup.BackupIoError
import backup.BackupRejected
import config.AppFlavor
import config.appFlavor
import timeout.runWithTimeout

internal suspend fun BackupRestoreComponent.signInFlow(
    account: SignedInAccount,
) {
    // The account is saved before the email check, so it stays stored even if that check throws.
    this.backupStore.saveAccount(account)
    // Throws IllegalArgumentException when the account has no email, and nothing after this runs.
    val email = requireNotNull(account.email)
    val clientId = when (appFlavor) {
        AppFlavor.PRIMARY -> this.googleSignInConfig.clientId
        AppFlavor.SECONDARY -> "com.example.walletapp"
    }
    this.mobileAuthLoginUseCase.sendCode(email, clientId)
    // The backup read is bounded to 2000 ms.
    when (val result = runWithTimeout(2000L) { readBackupFile(account) }) {
        is BackupOpened -> {
            this.performBackup(result.file, result.backup, result.isLarge)
        }
        is BackupFailed -> {
            val error = result.failure
            // A rejection keeps the whole error, while a BackupError is reduced to its inner
            // error.
            this.resultState.value = when (error) {
                is BackupRejected -> SignInRejected(error)
                is BackupError -> {
                    // An account error also navigates back through onCancel before the state
                    // becomes SignInFailed; an IO error only sets the state.
                    when (error) {
                        is BackupAccountError -> this.onCancel()
                        is BackupIoError -> {}
                    }
                    SignInFailed(error.error)
                }
            }
        }
    }
}
