/*
 * Groups the repositories and use cases the home data layer needs, plus a value built lazily from
 * DefaultValueFactory(8) and a shared default amount.
 */
package app.home

import app.appdata.AppDataRepository
import app.promo.PromotionDataProvider as GetBalanceUseCase
import app.coroutines2.CampaignRepository as CampaignApi
import app.locale2.GetCountryCodesUseCase
import defaults.DefaultValueFactory
import currency.Money2 as Amount
import currency.Currency2 as Currency
import currency.Money2 as Money

class HomeDataProvider(
    val appDataRepository: AppDataRepository,
    val getCountryCodesUseCase: GetCountryCodesUseCase,
    val campaignApi: CampaignApi,
    val getBalanceUseCase: GetBalanceUseCase
) {
    val lazyValue = lazy(DefaultValueFactory(8))

    companion object {
        @JvmField
        val defaultAmount: Money = Amount.ofFiatDouble(2.0, Currency.USD)
    }
}
