/*
 * Writes CampaignEntry lists through an insertion adapter and converts surface color names to
 * BadgeColor values.
 */
package app.coroutines2

import badge.BadgeColor
import app.ramping.RecordInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

class CampaignDao(
    private val __db: RoomDatabase
) {
    /**
     * Every insert goes through this adapter.
     */
    private val queries: RecordInsertionAdapter = RecordInsertionAdapter(this, 1)

    val database: RoomDatabase get() = __db

    /** Inserts the campaigns, replacing the stored rows of the same ids. */
    suspend fun insert(campaigns: List<CampaignEntry>) {
        // Runs the block as a write inside a transaction, handing the connection to the adapter.
        performSuspending(__db, false, true) { queries.insert(it, campaigns) }
    }

    companion object {
        /**
         * Matches exact upper-case names only: "BLUE" gives BLUE, while "blue" throws
         * IllegalArgumentException.
         */
        fun parseSurfaceColor(value: String) = when(value) {
            "ORANGE" -> BadgeColor.ORANGE
            "PURPLE" -> BadgeColor.PURPLE
            "RED" -> BadgeColor.RED
            "BLUE" -> BadgeColor.BLUE
            "GREY" -> BadgeColor.GREY
            "GREEN" -> BadgeColor.GREEN
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
        }
    }
}
