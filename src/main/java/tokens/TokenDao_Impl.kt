/*
 * Reads and writes the "tokens" table. Both observe queries are built with Room's createFlow over
 * that table, so they run again after a write to it, and each row becomes a Token through
 * readToken. upsertToken goes through an upsert adapter that pairs an insert adapter with an
 * update adapter.
 */
package tokens

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.store.TokenBinder
import app.analytics.MultiEntityInsertAdapter
import app.store.Token
import app.store.TokenDao
import currency.Token2
import currency.Token3
import java.math.BigInteger
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of [TokenDao]: rows of "tokens" read back into [Token], written through
 * the tokens insert adapter with an update of the same row when the key already exists.
 */
@Suppress("ktlint:standard:class-naming", "UNCHECKED_CAST")
class TokenDao_Impl(private val __db: RoomDatabase) : TokenDao() {
    /**
     * Room's upsert adapter tries the insert first and, on a unique-key conflict, updates the
     * existing row instead; both casts assume the adapters were built for Token.
     */
    private val __upsertAdapterOfToken = EntityUpsertAdapter(
        MultiEntityInsertAdapter(2) as EntityInsertAdapter<Token>,
        TokenBinder(0) as EntityDeleteOrUpdateAdapter<Token>,
    )

    override fun observeByCurrency(currency: Token2): Flow<Token?> =
        createFlow(__db, false, arrayOf("tokens")) { connection ->
            connection.prepare("SELECT * FROM tokens WHERE currency = ? ORDER BY currency").use { statement ->
                statement.bindText(1, currency.name)
                // Only the first matching row is read; with no match the flow emits null.
                if (statement.step()) readToken(statement) else null
            }
        }

    override fun observeAll(): Flow<List<Token>> =
        createFlow(__db, false, arrayOf("tokens")) { connection ->
            connection.prepare("SELECT * FROM tokens ORDER BY currency").use { statement ->
                val result = ArrayList<Token>()
                // Steps through every row in currency order; an empty table gives an empty list,
                // never null.
                while (statement.step()) {
                    result.add(readToken(statement))
                }
                result
            }
        }

    override suspend fun upsertToken(token: Token) {
        // The block runs as a write (not read-only) inside a transaction.
        performSuspending(__db, false, true) { connection -> __upsertAdapterOfToken.upsert(connection, token) }
    }

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter. Amount is
     * stored as base-10 text, e.g. "1500000" becomes BigInteger 1500000. Currency must be the name
     * of a Token2 constant or valueOf throws.
     */
    private fun readToken(statement: SQLiteStatement): Token =
        Token(
            statement.getLong(getColumnIndexOrThrow(statement, "account_id")),
            Token3(
                BigInteger(statement.getText(getColumnIndexOrThrow(statement, "amount")), 10),
                Token2.valueOf(statement.getText(getColumnIndexOrThrow(statement, "currency"))),
            ),
        )
}
