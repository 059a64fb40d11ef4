/*
 * Stores an encrypted backup and its account in a single preferences edit: passed to
 * dataStore.edit, it writes the Base64 bytes under BACKUP_KEY and the account through the
 * converter.
 */
package app.onboarding

import androidx.datastore.preferences.core.MutablePreferences
import app.account.sync.BackupAccount
import android.util.Base64

internal class BackupWriter(
    private val data: ByteArray,
    private val credentials: BackupAccount,
    private val repository: BackupStorage,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(settings: MutablePreferences) = with(BackupPrefsStore) {
        settings[BackupPrefsStore.BACKUP_KEY] = Base64.encodeToString(data, 3)
        settings.writeBackupAccount(credentials, repository.backupAccountConverter)
    }
}
