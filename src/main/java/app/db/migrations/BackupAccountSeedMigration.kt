/*
 * Writes the id, email and name of BackupAccount.seedAccount through db.l0, but only when the
 * accounts query yields at least one row. The method a routes any Throwable to reportNonFatal
 * instead of letting it escape.
 */
package app.db.migrations

import app.account.sync.BackupAccount
import app.di2.ExceptionReporter
import x2.a_2

import android.content.ContentValues

/**
 * When any account exists, the backup_account_id, backup_account_email and
 * backup_account_name columns of the accounts are seeded with the default backup account.
 */
class BackupAccountSeedMigration(private val exceptionReporter: ExceptionReporter) : s2.a_2 {
    override fun a(db: a_2) {
        try {
            seedBackupAccount(db)
        } catch (e: Throwable) {
            exceptionReporter.reportNonFatal(e)
        }
    }

    private fun seedBackupAccount(db: a_2) {
        // Only the row count matters here. Selecting the constant 1 reads no column data, and use
        // closes the cursor before anything is written.
        val hasBackupAccount = db.z0("SELECT 1 FROM accounts").use { cursor ->
            cursor.count > 0
        }

        if (!hasBackupAccount) {
            return
        }

        val defaultUser = BackupAccount.seedAccount
        val values = ContentValues()
        values.put("backup_account_id", defaultUser.id)
        values.put("backup_account_email", defaultUser.email)
        values.put("backup_account_name", defaultUser.name)
        db.l0("accounts", 2, values, null, null)
    }
}
