package app.home

import app.coroutines2.Campaign

/** The campaigns of the Home carousel and the ids the user dismissed. */
class GetCampaignsUseCase(
    val campaignRepository: ObservableStore<List<Campaign>>,
    val dismissedCampaigns: ObservableStore<Set<String>>,
)
