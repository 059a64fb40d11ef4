package app.analytics

import androidx.room.RoomDatabase

/**
 * Holds the database and an insert adapter; no query methods are declared here.
 */
public class EventDao(__db: RoomDatabase) {

    private val db: RoomDatabase = __db

    val insertAdapter = MultiEntityInsertAdapter(0)
}
