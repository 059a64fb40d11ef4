/*
 * Writes only the registration status text and the estimated finish time for one account row. Both
 * use cases in this package run it through performSuspending.
 */
package app.account.sync

import androidx.sqlite.SQLiteConnection
import app.database.registrationStatusToString

class RegistrationDatabaseOp(
    private val status: RegistrationStatus,
    private val estimatedFinishTime: Long,
    private val accountId: Long,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            """
        UPDATE accounts
           SET registration_status=?,
               estimated_registration_finish=?
         WHERE id=?
        """,
        )
        try {
            statement.bindText(1, registrationStatusToString(status))
            // Stored as given. The update use case passes now plus estimatedSeconds*1000 while
            // pending (30 s gives now+30000), -1 with no estimate, and 0 once finished.
            statement.bindLong(2, estimatedFinishTime)
            statement.bindLong(3, accountId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
