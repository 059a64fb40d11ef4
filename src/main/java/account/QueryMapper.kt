package account

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.coroutines2.ActionUrlEntry
import app.coroutines2.CampaignDao
import app.coroutines2.CampaignEntry

/**
 * The campaigns query of the Home carousel: the campaigns of [countryCode] stored by a sync between [startTimeMs] and
 * [endTimeMs] and not dismissed, read on the [database]'s connection.
 */
class QueryMapper(
    val countryCode: String,
    val startTimeMs: Long,
    val endTimeMs: Long,
    val database: RoomDatabase,
) : (SQLiteConnection) -> List<CampaignEntry> {

    override fun invoke(connection: SQLiteConnection): List<CampaignEntry> {
        val statement = connection.prepare(
            "SELECT * FROM campaigns WHERE country_code = ? AND timestamp BETWEEN ? AND ? AND dismissed_at IS NULL"
        )
        try {
            statement.bindText(1, countryCode)
            statement.bindLong(2, startTimeMs)
            statement.bindLong(3, endTimeMs)
            val id = getColumnIndexOrThrow(statement, "id")
            val timestamp = getColumnIndexOrThrow(statement, "timestamp")
            val country = getColumnIndexOrThrow(statement, "country_code")
            val title = getColumnIndexOrThrow(statement, "title")
            val description = getColumnIndexOrThrow(statement, "description")
            val imageUrl = getColumnIndexOrThrow(statement, "image_url")
            val buttonLabel = getColumnIndexOrThrow(statement, "button_label")
            val surfaceColor = getColumnIndexOrThrow(statement, "surface_color")
            val dismissedAt = getColumnIndexOrThrow(statement, "dismissed_at")
            val url = getColumnIndexOrThrow(statement, "action_url_url")
            val urlTitle = getColumnIndexOrThrow(statement, "action_url_title")
            val urlIcon = getColumnIndexOrThrow(statement, "action_url_icon")
            val entries = ArrayList<CampaignEntry>()
            while (statement.step()) {
                entries.add(
                    CampaignEntry(
                        statement.getText(id),
                        statement.getLong(timestamp),
                        statement.getText(country),
                        statement.getText(title),
                        statement.getText(description),
                        statement.getText(imageUrl),
                        ActionUrlEntry(
                            statement.getText(url),
                            if (statement.isNull(urlTitle)) null else statement.getText(urlTitle),
                            if (statement.isNull(urlIcon)) null else statement.getText(urlIcon),
                        ),
                        statement.getText(buttonLabel),
                        CampaignDao.parseSurfaceColor(statement.getText(surfaceColor)),
                        if (statement.isNull(dismissedAt)) null else statement.getLong(dismissedAt),
                    )
                )
            }
            return entries
        } finally {
            statement.close()
        }
    }
}
