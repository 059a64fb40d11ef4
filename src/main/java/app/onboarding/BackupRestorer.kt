package app.onboarding

import app.backup.BackupWithAccount
import android.util.Base64
import json.parseAccountJson
import kotlinx.coroutines.flow.first

/**
 * Trys to read encrypted backup data and account information from persistent storage and decrypt
 * it.
 *
 * @property[repository] wrapper around [BackupPrefsStore]
 */
internal class BackupRestorer(
    private val repository: BackupStorage,
) {

    /**
     * @return the decrypted backup or `null` if no backup exists
     */
    suspend fun restore(): Result<BackupWithAccount?> {
        val prefs = repository.dataStore.data.first()
        // A missing key and a value that isn't valid Base64 both count as no backup, giving
        // success(null) rather than failure.
        val encryptedBackup = prefs[BackupPrefsStore.BACKUP_KEY]
            ?.let { try { Base64.decode(it, 3) } catch (e: IllegalArgumentException) { null } }
            ?: return Result.success(null)
        // A backup without a stored account is also reported as absent.
        val account = with(BackupPrefsStore) { prefs.readBackupAccount(repository.backupAccountConverter) }
            ?: return Result.success(null)
        // Decryption errors come back as failure, but an exception from parseAccountJson is
        // rethrown by map.
        return repository.encryptor.decrypt(encryptedBackup)
            .map { it.decodeToString().parseAccountJson() }
            .map { BackupWithAccount(it, account) }
    }
}
