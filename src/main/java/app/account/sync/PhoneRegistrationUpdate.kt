/*
 * Wraps one UPDATE of an accounts row as a function on a SQLiteConnection. It can be handed to any
 * caller that expects a (SQLiteConnection) -> Unit. Each call prepares, binds, runs and closes its
 * own statement.
 */
package app.account.sync

import androidx.sqlite.SQLiteConnection
import app.database.registrationStatusToString

/**
 * Updates both the phone number and the registration info of an account.
 */
class PhoneRegistrationUpdate(
    private val phoneNumber: String,
    private val registrationStatus: RegistrationStatus,
    private val estimatedFinishTime: Long,
    private val accountId: Long,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            """
        UPDATE accounts
           SET phone_number = ?,
               registration_status = ?,
               estimated_registration_finish = ?
         WHERE id = ?
        """,
        )
        try {
            // Bind indexes start at 1 and follow the order of the ? placeholders in the SQL.
            statement.bindText(1, phoneNumber)
            statement.bindText(2, registrationStatusToString(registrationStatus))
            statement.bindLong(3, estimatedFinishTime)
            // If no row has this id, the UPDATE changes nothing and raises no error.
            statement.bindLong(4, accountId)
            statement.step()
        } finally {
            // Runs even when a bind or step throws, so the statement is always released.
            statement.close()
        }
    }
}
