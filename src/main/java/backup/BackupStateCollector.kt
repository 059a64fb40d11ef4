package backup

import app.backup.ErrorFailure
import backupstorage.GenericFailure
import backupstorage.NotFound
import app.backup.RecoverableError
import app.backup.ThrowableFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class BackupStateCollector(
    private val component: BackupComponent
) {

    suspend fun collect(scope: CoroutineScope) {
        // If no account is emitted, collect returns and the state stays at loading.
        component.mutableState.value = BackupLoading
        val account = component.accountProvider.accountFlow.first() ?: return
        // A backup kept from a disconnected attempt is reused instead of decrypting again.
        val backup = component.pendingState ?: component.decryptBackup(account).onFailure { exception ->
            component.mutableState.value = BackupFailed(exception)
            // This returns from collect itself, so no load is attempted after decryption fails.
            return
        }.getOrThrow()

        // NotFound only retries and leaves the loading state in place.
        when (val result = component.backupFileProvider.createBackupStore(account.backupAccount).save(backup)) {
            is NotFound -> component.onRetry()
            is RecoverableError -> {
                component.pendingState = backup
                component.mutableState.value = BackupDisconnected(result)
            }

            is ErrorFailure -> {
                // Only ThrowableFailure calls onFailure; both kinds end in BackupFailed.
                when (result) {
                    is ThrowableFailure -> component.onFailure()
                    is GenericFailure -> Unit
                }
                component.mutableState.value = BackupFailed(result.cause)
            }
        }
    }

}
