package app.backup

import app.account.sync.BackupAccount

/**
 * Pairs a backup with the account it belongs to.
 */
internal data class BackupWithAccount(
    val backup: Backup,

    val backupAccount: BackupAccount,
)
