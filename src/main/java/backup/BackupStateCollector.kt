package backup

import app.backup.FailureBase
import app.backup.RecoverableError
import app.backup.Success
import app.backup.ThrowableFailure
import kotlinx.coroutines.flow.first

internal class BackupStateCollector(
    private val component: BackupComponent
) {

    /** Saves the account's backup to its cloud storage again (the screen's backup and reconnect actions). */
    suspend fun collect() {
        // If no account is emitted, collect returns and the state stays at loading.
        component.mutableState.value = BackupLoading
        val account = component.accountProvider.accountFlow.first() ?: return
        // A backup kept from a disconnected attempt is reused instead of decrypting again.
        val backup = component.pendingState ?: component.decryptBackup(account).onFailure { exception ->
            component.mutableState.value = BackupFailed(exception)
            // This returns from collect itself, so no save is attempted after decryption fails.
            return
        }.getOrThrow()

        when (val result = component.backupFileProvider.createBackupStore(account.backupAccount).save(backup)) {
            is Success -> {
                component.pendingState = null
                component.initialState.value = BackupFound(account.backupAccount.email)
                component.mutableState.value = BackupIdle
            }
            is RecoverableError -> {
                component.pendingState = backup
                component.mutableState.value = BackupDisconnected(result)
            }

            is FailureBase -> {
                // Only a full storage (ThrowableFailure) calls onFailure; both kinds end in BackupFailed.
                if (result is ThrowableFailure) component.onFailure()
                component.mutableState.value = BackupFailed(result.cause)
            }
        }
    }

}
