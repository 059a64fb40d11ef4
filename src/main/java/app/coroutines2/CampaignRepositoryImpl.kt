package app.coroutines2

import app.ramping.DbQueryFunction
import app.util.AppUtils

class CampaignRepositoryImpl(
    private val campaignApi: Account2,
    private val campaignDao: CampaignDao
) : CampaignRepository2 {

    override suspend fun syncCampaigns(languageCode: String, limit: Float) {
        val result = campaignApi.fetchCampaigns(languageCode = languageCode, limit = limit)

        // A successful but empty result still runs the transaction, with no entries.
        val campaigns = result.getOrElse {
            return // a failed fetch leaves the stored campaigns as they are
        }

        // One timestamp for the whole sync, shared by every entry.
        val updatedAt = System.currentTimeMillis()

        // map is eager, so one database query runs per campaign id, and all of them finish before
        // the write.
        val campaignEntries = campaigns.map { campaign ->
            val dismissedCount = AppUtils.performSuspending(DbQueryFunction(campaign.id, 2), campaignDao.database, true, false)

            // An empty action title or icon is stored as null, the same as a missing one.
            CampaignEntry(
                id = campaign.id,
                updatedAtMs = updatedAt,
                languageCode = languageCode,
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
                dismissedCount = dismissedCount
            )
        }

        AppUtils.executeTransaction(campaignDao.database, CampaignSync(campaignDao, campaignEntries))
    }
}
