/*
 * Groups the country code use case, the token and exchange rate data access objects, and the
 * campaign repository so they can be passed together as one value.
 */
package app.home

import app.coroutines2.CampaignRepository2 as CampaignRepository
import app.locale2.GetCountryCodesUseCase
import currency.exchange.ExchangeRateDao
import app.store.TokenDao

class RepositoryDependencies(
    val getCountryCodesUseCase: GetCountryCodesUseCase,
    val tokenDao: TokenDao,
    val exchangeRateDao: ExchangeRateDao,
    val campaignRepository: CampaignRepository
)
