/*
 * Refreshes the locally stored campaigns from the remote source. It fetches campaigns for one
 * language code, queries the database once per campaign id to carry a stored value forward into
 * dismissedAt, and converts each campaign to a CampaignEntry row. The whole list then goes to
 * CampaignSync inside one database transaction. A failed fetch ends the call before any query or
 * write.
 */
package app.coroutines2

import app.ramping.DbQueryFunction
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.RoomDatabase

/**
 * Only syncCampaigns uses the two collaborators: campaignApi for the fetch, and campaignDao for
 * its database, the per-campaign queries and the final sync.
 */
class CampaignRepositoryImpl(
    private val campaignApi: Account2,
    private val campaignDao: CampaignDao
) : CampaignRepository2 {
    /** The database of the campaigns table, which the Home carousel's campaigns query reads. */
    val database: RoomDatabase get() = campaignDao.database

    override suspend fun syncCampaigns(languageCode: String, limit: Float) {
        val result = campaignApi.fetchCampaigns(languageCode = languageCode, limit = limit)

        // The return inside the lambda leaves syncCampaigns itself, not just getOrElse, so nothing
        // below runs on failure.
        val campaigns = result.getOrElse {
            return // a failed fetch leaves the stored campaigns as they are
        }

        // Read once so that every entry written by this sync carries the same timestamp.
        val updatedAt = System.currentTimeMillis()

        // Each campaign costs one database query, run in list order before the transaction starts;
        // its Long? result goes into dismissedAt, and a null stays null. Empty action title or
        // icon strings are stored as null.
        val campaignEntries = campaigns.map { campaign ->
            val dismissedCount = performSuspending(campaignDao.database, true, false, DbQueryFunction(campaign.id, 2)) as Long?

            CampaignEntry(
                id = campaign.id,
                timestamp = updatedAt,
                countryCode = languageCode,
                title = campaign.title,
                description = campaign.description,
                imageUrl = campaign.imageUrl,
                actionUrl = ActionUrlEntry(
                    url = campaign.actionUrl.url,
                    title = campaign.actionUrl.title?.takeIf { it.isNotEmpty() },
                    icon = campaign.actionUrl.icon?.takeIf { it.isNotEmpty() }
                ),
                buttonLabel = campaign.buttonLabel,
                surfaceColor = campaign.surfaceColor,
                dismissedAt = dismissedCount
            )
        }

        // CampaignSync is built and invoked inside one transaction, so its work with the new
        // entries commits or rolls back as a unit.
        performInTransactionSuspending(campaignDao.database) { CampaignSync(campaignDao, campaignEntries)() }
    }
}
