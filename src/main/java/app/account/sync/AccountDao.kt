/*
 * Reads and writes the "accounts" table through Room's suspending connection helper. Writes run as
 * read-write inside a transaction, and reads run read-only; the two boolean flags passed to
 * performSuspending select this. Every read goes through readAccounts, which steps a prepared
 * query and maps each row with readAccount, so the full list and latestAccount share one column
 * mapping. latestAccount takes a raw connection instead of suspending, so a table observer can
 * call it directly.
 */
package app.account.sync

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.analytics.MultiEntityInsertAdapter
import app.data.ByteValue
import app.database.parseRegistrationStatus
import app.fees.Address2

class AccountDao(
    val database: RoomDatabase
) {
    val insertAdapter = MultiEntityInsertAdapter(1)

    /** Inserts [account] and returns the id the database gave it. */
    suspend fun insert(account: Account2): Long =
        performSuspending(database, false, true) { connection -> insertAdapter.insertAndReturnId(connection, account) }

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite yields, and an empty table
     * gives an empty list.
     */
    suspend fun getAccounts(): List<Account2> =
        performSuspending(database, true, false) { connection -> readAccounts(connection, "SELECT * FROM accounts") }

    suspend fun loadAccounts(): List<Account2> = getAccounts()

    /**
     * With no WHERE clause this removes every row, and use closes the statement even if step
     * throws.
     */
    suspend fun deleteAll() {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM accounts").use { it.step() }
        }
    }

    suspend fun updateAuthToken(accountId: Long, authToken: String?) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE accounts SET auth_token = ? WHERE id = ?").use { statement ->
                if (authToken == null) statement.bindNull(1) else statement.bindText(1, authToken)
                statement.bindLong(2, accountId)
                statement.step()
            }
        }
    }

    suspend fun updatePhoneRegistrationData(
        phoneNumber: String,
        registrationStatus: RegistrationStatus,
        estimatedFinishTime: Long,
        accountId: Long,
    ) {
        // The four values are captured in a PhoneRegistrationUpdate, which is the block run on the
        // connection inside a write transaction.
        performSuspending(
            database,
            false,
            true,
            PhoneRegistrationUpdate(phoneNumber, registrationStatus, estimatedFinishTime, accountId),
        )
    }

    /** The account with the highest id, or null when there is none. */
    fun latestAccount(connection: SQLiteConnection): Account2? =
        readAccounts(connection, "SELECT * FROM accounts ORDER BY id DESC LIMIT 1").firstOrNull()

    private fun readAccounts(connection: SQLiteConnection, sql: String): List<Account2> =
        connection.prepare(sql).use { statement ->
            val result = ArrayList<Account2>()
            // step returns true once for each available row and false at the end, so the loop
            // reads every row exactly once.
            while (statement.step()) {
                result.add(readAccount(statement))
            }
            result
        }

    private fun readAccount(statement: SQLiteStatement): Account2 {
        // getColumnIndexOrThrow finds each column by name, so a missing column throws instead of
        // reading the wrong index.
        fun text(name: String): String = statement.getText(getColumnIndexOrThrow(statement, name))
        // A nullable column is checked with isNull first, so a stored NULL becomes a Kotlin null.
        fun textOrNull(name: String): String? =
            getColumnIndexOrThrow(statement, name).let { if (statement.isNull(it)) null else statement.getText(it) }
        fun long(name: String): Long = statement.getLong(getColumnIndexOrThrow(statement, name))
        // restored is stored as an integer: any nonzero value maps to true and 0 maps to false.
        return Account2(
            id = long("id"),
            secret = ByteValue(statement.getBlob(getColumnIndexOrThrow(statement, "secret"))),
            address = Address2.fromHex(text("address")),
            phoneNumber = text("phone_number"),
            registration = RegistrationState(parseRegistrationStatus(text("registration_status")), long("estimated_registration_finish")),
            restored = long("restored") != 0L,
            authToken = textOrNull("auth_token"),
            createdAt = long("created_at"),
            backupAccount = BackupAccount(
                text("backup_account_id"),
                text("backup_account_email"),
                text("backup_account_name"),
                textOrNull("backup_account_profile_picture_uri"),
            ),
        )
    }
}
