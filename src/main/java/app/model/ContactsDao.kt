package app.model

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.analytics.MultiEntityInsertAdapter
import app.store.TokenBinder

/**
 * Holds the database and the write adapters that applyChanges calls.
 */
class ContactsDao(
    val __db: RoomDatabase,
) {
    val pageCache = MultiEntityInsertAdapter(3)
    val mutex = TokenBinder(1)

    /** Removes every stored contact. */
    suspend fun deleteAll() {
        performSuspending(__db, false, true) { connection ->
            connection.prepare("DELETE FROM contacts").use { it.step() }
        }
    }
}
