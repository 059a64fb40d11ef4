/*
 * Each invoke passes the DAO and the constructor's campaign list to
 * SendComposables.submitRequests.
 */
package app.coroutines2

import app.send.ui.SendComposables

class CampaignSync(
    private val campaignDao: CampaignDao,
    private val campaigns: List<CampaignEntry>
) {
    suspend operator fun invoke() {
        SendComposables.submitRequests(campaignDao, campaigns)
    }
}
