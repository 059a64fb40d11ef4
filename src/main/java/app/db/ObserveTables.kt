package app.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** Runs [block] on a connection now and again after each change to one of [tables]; not in a transaction. */
fun <R> observeTables(db: RoomDatabase, tables: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
    createFlow(db, false, tables, block)
