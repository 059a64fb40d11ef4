/*
 * Holds one campaign repository as its only field.
 */
package app.home

import app.coroutines2.CampaignRepository2 as CampaignRepository

class RepositoryHolder(val repository: CampaignRepository)
