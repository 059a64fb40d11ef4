/*
 * Reads, filters and trims the queued analytics events stored as EventRecord rows in the events
 * table. getOrderedEvents returns rows in serial order, so a caller can send that batch and then
 * pass the highest serial it sent to deleteUpTo. Each query runs through performSuspending with
 * its own prepared statement.
 */
package app.analytics

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.data.ByteValue

public class EventDao(__db: RoomDatabase) {

    private val db: RoomDatabase = __db

    val insertAdapter = MultiEntityInsertAdapter(0)

    /** Removes every queued event whose version is not 2032, the Events schema this build sends. */
    suspend fun updateUnfinishedEvents() {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM events WHERE version != ?").use {
                it.bindLong(1, 2032L)
                it.step()
            }
        }
    }

    /** Every queued event, by ascending serial. */
    suspend fun getOrderedEvents(): List<EventRecord> = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM events ORDER BY serial ASC").use { stmt ->
            val serial = getColumnIndexOrThrow(stmt, "serial")
            // Column indices are resolved once before the loop, and a missing column throws here
            // rather than on each row.
            val data = getColumnIndexOrThrow(stmt, "data")
            val version = getColumnIndexOrThrow(stmt, "version")
            val result = mutableListOf<EventRecord>()
            while (stmt.step()) {
                // Version is stored as an integer column, read as Long and narrowed to Int to
                // match EventRecord.version.
                result.add(EventRecord(stmt.getLong(serial), ByteValue(stmt.getBlob(data)), stmt.getLong(version).toInt()))
            }
            result
        }
    }

    /** Removes every event whose serial is at most [serial]. */
    suspend fun deleteUpTo(serial: Long) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM events WHERE serial <= ?").use {
                it.bindLong(1, serial)
                it.step()
            }
        }
    }
}
