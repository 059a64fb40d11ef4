package works

import androidx.room.RoomDatabase

/**
 * DAO of the "works" table. No query of it is made through this class; it holds the database.
 */
class WorkDao(val database: RoomDatabase)
