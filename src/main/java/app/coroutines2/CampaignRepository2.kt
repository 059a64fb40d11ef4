package app.coroutines2

/**
 * The campaigns store: fetches the campaigns for a language and keeps them in the campaigns table.
 */
interface CampaignRepository2 {
    suspend fun syncCampaigns(languageCode: String, limit: Float)
}
