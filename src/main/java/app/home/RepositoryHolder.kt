package app.home

import campaigns.CampaignRepository

/**
 * Holds a single CampaignRepository and has no behaviour of its own.
 */
class RepositoryHolder(val repository: CampaignRepository)
