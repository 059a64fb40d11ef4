package app.coroutines2

import badge.BadgeColor
import app.ramping.RecordInsertionAdapter
import androidx.room.RoomDatabase

class CampaignDao(
    private val __db: RoomDatabase
) {
    private val queries: RecordInsertionAdapter = RecordInsertionAdapter(this, 1)

    companion object {
        // Maps stored names to BadgeColor. Matching is case-sensitive, and any other string,
        // including empty, throws IllegalArgumentException.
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
