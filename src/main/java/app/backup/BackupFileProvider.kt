package app.backup

import app.account.sync.BackupAccount

/**
 * Gives the remote backup store of a backup account; [BackupStoreFactory] is the one the app binds.
 */
interface BackupFileProvider {
    fun createBackupStore(backupAccount: BackupAccount): RemoteBackupStore
}
