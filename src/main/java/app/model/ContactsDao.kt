package app.model

import androidx.room.RoomDatabase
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
}
