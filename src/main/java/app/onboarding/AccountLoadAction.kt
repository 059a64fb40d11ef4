package app.onboarding

import app.account.sync.BackupAccount
import kotlinx.coroutines.flow.first

/**
 * Loads the saved backup account from the prefs store.
 */
internal class AccountLoadAction(
    private val repository: BackupStorage,
) {

    /**
     * This reads only the current snapshot of the store and returns; it doesn't wait for later
     * writes.
     */
    suspend operator fun invoke(): BackupAccount? = with(BackupPrefsStore) {
        val prefs = repository.dataStore.data.first()
        prefs.readBackupAccount(repository.backupAccountConverter)
    }
}
