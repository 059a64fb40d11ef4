package app.account.sync

import androidx.room.RoomDatabase
import app.analytics.MultiEntityInsertAdapter

/**
 * Its database is the one AccountProvider watches for "accounts" table changes.
 */
class AccountDao(
    val database: RoomDatabase
) {
    val insertAdapter = MultiEntityInsertAdapter(1)
}
