/*
 * Reads and clears the cash_links table through Room's suspending helper and maps each row to a
 * CallaLin. readLinks does the row mapping: it parses the amount as base-10 text and turns the
 * status and currency strings into enums with the companion converters. getById reuses readLinks
 * and filters the whole list in memory. The repository shares this object's database and
 * insertionAdapter for its own writes.
 */
package app.callalin

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.fees.Address2
import app.ramping.RecordInsertionAdapter
import currency.Token2
import currency.Token3
import java.math.BigInteger
import o2.y_2

class CallaLinConverters(database: y_2) {
    val database: y_2
    /**
     * Adapter the repository uses to insert a CallaLin and get back its row id.
     */
    val insertionAdapter: RecordInsertionAdapter

    init {
        this.database = database
        insertionAdapter =
            RecordInsertionAdapter(this, 2)
    }

    /** Removes every stored cash link. */
    suspend fun clear() {
        // Runs as a write inside a transaction; use closes the statement even if step throws.
        performSuspending(database, false, true) { connection -> connection.prepare("DELETE FROM cash_links").use { it.step() } }
    }

    /** The stored cash link with this id, or null; read as the links query reads them. */
    suspend fun getById(id: Long): CallaLin? =
        performSuspending(database, true, false) { connection -> readLinks(connection).firstOrNull { it.id == id } }

    /** Every stored cash link, newest first by time (the cash_links query of the repository's flow). */
    fun readLinks(connection: SQLiteConnection): List<CallaLin> {
        // Newest first: with ORDER BY time DESC, a link at time 200 comes before one at time 100.
        val stmt = connection.prepare("SELECT * FROM cash_links ORDER BY time DESC")
        val result = ArrayList<CallaLin>()
        try {
            // Each column index is looked up by name once, before stepping, so a missing column
            // fails here before any row is read.
            val id = getColumnIndexOrThrow(stmt, "id")
            val address = getColumnIndexOrThrow(stmt, "address")
            val mnemonic = getColumnIndexOrThrow(stmt, "mnemonic")
            val link = getColumnIndexOrThrow(stmt, "link")
            val time = getColumnIndexOrThrow(stmt, "time")
            val status = getColumnIndexOrThrow(stmt, "status")
            val account = getColumnIndexOrThrow(stmt, "account_id")
            val amount = getColumnIndexOrThrow(stmt, "amount")
            val currency = getColumnIndexOrThrow(stmt, "currency")
            while (stmt.step()) {
                val amountText = if (stmt.isNull(amount)) null else stmt.getText(amount)
                // The amount is stored as decimal text, so "1500" becomes BigInteger 1500; a NULL
                // amount fails the whole read instead of skipping the row.
                val amountValue = amountText?.let { BigInteger(it, 10) }
                    ?: throw IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.")
                result.add(
                    CallaLin(
                        stmt.getLong(id), Address2.fromHex(stmt.getText(address)), stmt.getText(mnemonic),
                        stmt.getText(link), Token3(amountValue, toToken(stmt.getText(currency))), stmt.getLong(time),
                        toStatus(stmt.getText(status)), stmt.getLong(account)
                    )
                )
            }
        } finally {
            // Closed in finally so the statement is released even when a row fails to convert.
            stmt.close()
        }
        return result
    }

    companion object {
        /**
         * Maps the stored status name back to ClaimState; any other text, such as lowercase
         * "claimed", throws and so aborts readLinks.
         */
        fun toStatus(value: String): ClaimState {
            val status: ClaimState
            when (value) {
                "NOT_CLAIMED" -> {
                    status = ClaimState.NOT_CLAIMED
                }
                "CLAIMED" -> {
                    status = ClaimState.CLAIMED
                }
                "REVERTED" -> {
                    status = ClaimState.REVERTED
                }
                else -> {
                    throw IllegalArgumentException(
                        "Can't convert value to enum, unknown value: " + value
                    )
                }
            }
            return status
        }

        /**
         * Same rule for currency: only CUSD, USDC and USDT are accepted.
         */
        fun toToken(value: String): Token2 {
            val token: Token2
            when (value) {
                "CUSD" -> {
                    token = Token2.CUSD
                }
                "USDC" -> {
                    token = Token2.USDC
                }
                "USDT" -> {
                    token = Token2.USDT
                }
                else -> {
                    throw IllegalArgumentException(
                        "Can't convert value to enum, unknown value: " + value
                    )
                }
            }
            return token
        }
    }
}
