package app.onboarding

import androidx.datastore.preferences.core.edit
import app.account.sync.BackupAccount
import app.backup.Backup
import kotlinx.coroutines.flow.first

/**
 * Trys to fetch the backup account from the [BackupPrefsStore], update it with the current data
 * from the [localAccount], re-encrypt the updated backup and save it to the datastore.
 *
 * @property[repository] repository to write into the prefs store.
 * @property[localAccount] updated local backup data
 */
internal class BackupRetrier(
    private val repository: BackupStorage,
    private val localAccount: Backup,
) {

    /**
     * May fail with
     * - [IllegalStateException]
     * - the error of the encryption
     */
    suspend fun retry(): Result<Backup> {
        // This reads one snapshot; without a stored account, nothing is encrypted or written.
        val backupAccount = with(BackupPrefsStore) {
            val prefs = repository.dataStore.data.first()
            prefs.readBackupAccount(repository.backupAccountConverter)
        } ?: return Result.failure(IllegalStateException("Missing backup account."))

        // Stored email and name win; only empty ones take the local value, and a null local value
        // becomes empty. Id and picture stay as stored.
        val newAccount = BackupAccount(
            id = backupAccount.id,
            email = backupAccount.email.ifEmpty { localAccount.email.orEmpty() },
            name = backupAccount.name.ifEmpty { localAccount.name.orEmpty() },
            profilePictureUri = backupAccount.profilePictureUri,
        )
        val backup = localAccount.applyAccount(newAccount)
        val encryptionResult = repository.encryptor.encrypt(backup.toJson().encodeToByteArray())
        val encryptedBackup = encryptionResult.getOrNull()
        // The store is written only when encryption succeeded. An exception from edit is thrown,
        // not returned as failure.
        if (encryptedBackup != null) {
            repository.dataStore.edit(BackupWriter(encryptedBackup, newAccount, repository))
        }
        // On success the caller gets the plain backup, not the encrypted bytes.
        return encryptionResult.map { backup }
    }
}
