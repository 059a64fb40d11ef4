package app.onboarding

import app.account.sync.JsonProvider
import app.backup.Backup
import app.coroutines.DispatcherProvider
import app.onboarding.BackupPrefsStore.Companion.BACKUP_ACCOUNT_KEY
import app.ui.runSuspend
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Reads and writes the backup in encrypted form, off the caller's thread on the default
 * dispatcher.
 */
class BackupStorage(
  private val encryptor: EncryptorHolder,
  private val dataStore: BackupPrefsStore,
  private val backupAccountConverter: JsonProvider,
  private val dispatchers: DispatcherProvider,
) {

  suspend fun readBackup() =
    readDataStore().map { backupWithAccount -> backupWithAccount?.backup }


  suspend fun readDataStore() =
    withContext(dispatchers.defaultDispatcher) {
      // A missing key gives success(null); decrypt or parse errors become a failure.
      runCatching {
        dataStore.dataStore.data.first()[BACKUP_ACCOUNT_KEY]?.let { encrypted ->
          backupAccountConverter.toBackupWithAccount(encryptor.decrypt(encrypted))
        }
      }
    }

  suspend fun writeBackup(backup: Backup) =
    withContext(dispatchers.defaultDispatcher) {
      runCatching {
        // Conversion runs before the write, so a failed conversion writes nothing.
        val secretAccount = backupAccountConverter.toBackupAccount(backup)
        coroutineScope {
          dataStore.runSuspend { preferences ->
            preferences[BACKUP_ACCOUNT_KEY] = encryptor.encrypt(secretAccount)
          }
        }
      }
    }
}
