package app.home

/** Holds the dismissed campaign ids that the Home carousel leaves out. */
class DismissCampaignUseCase(val dismissedCampaigns: ObservableStore<Set<String>>)
