package app.coroutines2

/** The campaign service as the campaign store reads it: the campaigns to show for a country and a balance. */
interface Account2 {
    suspend fun fetchCampaigns(languageCode: String, limit: Float): Result<List<Campaign>>
}
