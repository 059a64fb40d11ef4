package app.onboarding

import app.account.sync.BackupAccount
import app.account.sync.JsonProvider
import app.backup.Backup
import app.coroutines.DispatcherProvider
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Reads and writes the backup in encrypted form, off the caller's thread on the default
 * dispatcher.
 */
class BackupStorage internal constructor(
  internal val encryptor: EncryptorHolder,
  internal val dataStore: BackupPrefsStore,
  internal val backupAccountConverter: JsonProvider,
  internal val dispatchers: DispatcherProvider,
) {

  suspend fun readBackup() =
    readDataStore().map { backupWithAccount -> backupWithAccount?.backup }


  internal suspend fun readDataStore() =
    withContext(dispatchers.defaultDispatcher) {
      // A missing key gives success(null); decrypt or parse errors become a failure.
      runCatching {
        BackupRestorer(this@BackupStorage).restore().getOrThrow()
      }
    }

  /** Keeps the signed-in backup account; the backup itself is left as it is. */
  suspend fun saveAccount(account: BackupAccount) =
    withContext(dispatchers.defaultDispatcher) {
      dataStore.edit { with(BackupPrefsStore) { it.writeBackupAccount(account, backupAccountConverter) } }
    }

  /** Drops the stored backup and keeps the backup account. */
  suspend fun clear() =
    withContext(dispatchers.defaultDispatcher) {
      dataStore.edit { it.remove(BackupPrefsStore.BACKUP_KEY) }
    }

  /** Stores a backup read from the cloud under the saved backup account; gives the backup as stored. */
  suspend fun restore(backup: Backup): Result<Backup> =
    withContext(dispatchers.defaultDispatcher) { BackupRetrier(this@BackupStorage, backup).retry() }

  suspend fun writeBackup(backup: Backup) =
    withContext(dispatchers.defaultDispatcher) {
      runCatching {
        // Conversion runs before the write, so a failed conversion writes nothing.
        val secretAccount = checkNotNull(AccountLoadAction(this@BackupStorage)())
        val encrypted = checkNotNull(encryptor.encrypt(backup.toJson().encodeToByteArray()).getOrThrow())
        coroutineScope {
          dataStore.edit(BackupWriter(encrypted, secretAccount, this@BackupStorage))
        }
      }
    }
}
