package app.send.ui

import app.coroutines2.CampaignDao
import app.coroutines2.CampaignEntry

/** The base of the analytics events that an [app.analytics.EventReporter] takes. */
abstract class SendComposables {
    companion object {
        /** Stores the campaigns of a sync (CampaignSync): each row inserted or replaced by id. */
        suspend fun submitRequests(campaignDao: CampaignDao, campaigns: List<CampaignEntry>) = campaignDao.insert(campaigns)
    }
}
