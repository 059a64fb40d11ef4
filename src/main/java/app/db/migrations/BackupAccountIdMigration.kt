/*
 * Copies the single account's backup_account_email into backup_account_id. The email is read
 * through the cursor that db.z0 returns and is then handed to db.l0 inside a ContentValues. The
 * entry method a catches every Throwable and sends it to exceptionReporter.reportNonFatal, so a
 * failure never leaves the method.
 */
package app.db.migrations

import app.di2.ExceptionReporter
import x2.a_2

import android.content.ContentValues

class BackupAccountIdMigration(private val exceptionReporter: ExceptionReporter) : s2.a_2 {
    override fun a(db: a_2) {
        try {
            backfillBackupAccountId(db)
        } catch (e: Throwable) {
            exceptionReporter.reportNonFatal(e)
        }
    }

    // Copies the backup account email into backup_account_id when there is exactly one account.
    private fun backfillBackupAccountId(db: a_2) {
        val email = db.z0("SELECT backup_account_email FROM accounts")
            .use { cursor ->
                if (cursor.count == 1) {
                    cursor.moveToFirst()
                    val emailIndex = cursor.getColumnIndex("backup_account_email")
                    // getColumnIndex returns a negative index when the column is missing, and in
                    // that case nothing is written.
                    if (emailIndex >= 0) {
                        cursor.getString(emailIndex)
                    } else {
                        // This return leaves backfillBackupAccountId itself, not only the lambda,
                        // and use still closes the cursor.
                        return
                    }
                } else {
                    return
                }
            }
        val values = ContentValues()
        values.put("backup_account_id", email)
        db.l0("accounts", 2, values, null, null)
    }
}
