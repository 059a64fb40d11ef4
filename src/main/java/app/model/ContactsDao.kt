/*
 * Reads and deletes rows of the contacts table through prepared statements on Room connections,
 * and maps each row's columns into a Contact with a nested NameStruct. observeContacts re-runs its
 * query whenever Room reports that the table changed. The suspend methods run once each: the
 * deletes run in a write transaction, and findById runs on a read-only connection.
 * ContactsRepository shares __db for its own snapshot query, and it uses the two public fields for
 * its batch writes.
 */
package app.model

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.analytics.MultiEntityInsertAdapter
import app.store.TokenBinder
import kotlinx.coroutines.flow.Flow

class ContactsDao(
    val __db: RoomDatabase,
) {
    /**
     * ContactsRepository.applyChanges passes the newly added contacts to this object's insert
     * inside a write transaction.
     */
    val pageCache = MultiEntityInsertAdapter(3)
    /**
     * ContactsRepository.applyChanges passes the contacts it is updating to this object's
     * handleMultiple inside a write transaction.
     */
    val mutex = TokenBinder(1)

    /** Removes every stored contact. */
    suspend fun deleteAll() {
        // The flags ask for a writable connection inside a transaction, so the delete commits as
        // one unit.
        performSuspending(__db, false, true) { connection ->
            connection.prepare("DELETE FROM contacts").use { it.step() }
        }
    }

    /** Every stored contact keyed by its phone number, read again whenever the contacts table changes; the first row per phone wins. */
    fun observeContacts(): Flow<Map<String, Contact>> =
        createFlow(__db, false, arrayOf("contacts")) { connection ->
            val statement = connection.prepare("SELECT * FROM contacts")
            // getColumnIndexOrThrow throws if the table lacks a column, and the finally block
            // below still closes the statement.
            try {
                // Indices are resolved once per query run and then reused for every row.
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val nameIndex = getColumnIndexOrThrow(statement, "name")
                val avatarIndex = getColumnIndexOrThrow(statement, "avatar")
                val thumbnailIndex = getColumnIndexOrThrow(statement, "thumbnail")
                val phoneIndex = getColumnIndexOrThrow(statement, "phone")
                val lastUsedAtIndex = getColumnIndexOrThrow(statement, "last_used_at")
                val nameFirstIndex = getColumnIndexOrThrow(statement, "name_first")
                val nameMiddleIndex = getColumnIndexOrThrow(statement, "name_middle")
                val nameLastIndex = getColumnIndexOrThrow(statement, "name_last")
                // LinkedHashMap keeps the order in which rows came back. The query has no ORDER
                // BY, so which row wins a shared phone depends on SQLite's row order.
                val result = LinkedHashMap<String, Contact>()
                while (statement.step()) {
                    val phone = statement.getText(phoneIndex)
                    // A later row with an already-seen phone is dropped without comparing any of
                    // its fields.
                    if (!result.containsKey(phone)) {
                        result[phone] = Contact(
                            statement.getText(idIndex),
                            statement.getText(nameIndex),
                            if (statement.isNull(avatarIndex)) null else statement.getText(avatarIndex),
                            if (statement.isNull(thumbnailIndex)) null else statement.getText(thumbnailIndex),
                            phone,
                            NameStruct(first = statement.getText(nameFirstIndex), middle = statement.getText(nameMiddleIndex), last = statement.getText(nameLastIndex)),
                            statement.getLong(lastUsedAtIndex),
                        )
                    }
                }
                result
            } finally {
                // Closing here releases the statement on both normal return and exception.
                statement.close()
            }
        }

    /** Removes the contacts with these ids; the caller runs it inside its own transaction. */
    suspend fun deleteByIdsUnsafe(ids: Set<String>) {
        // One "?" is bound per id, in the set's iteration order, at positions 1..n. For example,
        // {a, b} gives "IN (?,?)" with a at 1 and b at 2. ContactsRepository only calls this with
        // a non-empty set.
        performSuspending(__db, false, true) { connection ->
            connection.prepare("DELETE FROM contacts WHERE id IN (" + ids.joinToString(",") { "?" } + ")").use { statement ->
                ids.forEachIndexed { i, id -> statement.bindText(i + 1, id) }
                // A single step runs the DELETE; no rows are returned.
                statement.step()
            }
        }
    }

    /** The stored contact with this id, or null. */
    suspend fun findById(id: String): Contact? =
        performSuspending(__db, true, false) { connection ->
            connection.prepare("SELECT * FROM contacts WHERE id = ? LIMIT 1").use { statement ->
                statement.bindText(1, id)
                // No matching row ends the block with null instead of building a Contact.
                if (!statement.step()) return@use null
                // Column indices are looked up per field here because only one row is read.
                Contact(
                    statement.getText(getColumnIndexOrThrow(statement, "id")),
                    statement.getText(getColumnIndexOrThrow(statement, "name")),
                    getColumnIndexOrThrow(statement, "avatar").let { if (statement.isNull(it)) null else statement.getText(it) },
                    getColumnIndexOrThrow(statement, "thumbnail").let { if (statement.isNull(it)) null else statement.getText(it) },
                    statement.getText(getColumnIndexOrThrow(statement, "phone")),
                    NameStruct(
                        first = statement.getText(getColumnIndexOrThrow(statement, "name_first")),
                        middle = statement.getText(getColumnIndexOrThrow(statement, "name_middle")),
                        last = statement.getText(getColumnIndexOrThrow(statement, "name_last")),
                    ),
                    statement.getLong(getColumnIndexOrThrow(statement, "last_used_at")),
                )
            }
        }
}
