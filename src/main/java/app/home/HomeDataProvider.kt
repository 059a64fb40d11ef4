package app.home

import app.appdata.AppDataRepository
import balance.GetBalanceUseCase
import campaigns.CampaignApi
import app.locale2.GetCountryCodesUseCase
import defaults.DefaultValueFactory
import money.Amount
import money.Currency
import money.Money

class HomeDataProvider(
    val appDataRepository: AppDataRepository,
    val getCountryCodesUseCase: GetCountryCodesUseCase,
    val campaignApi: CampaignApi,
    val getBalanceUseCase: GetBalanceUseCase
) {
    val lazyValue = bc.n_2.b(DefaultValueFactory(8))

    companion object {
        // One 2.0 USD amount is shared by all instances. @JvmField exposes it as a static field.
        @JvmField
        val defaultAmount: Money = Amount.of(2.0, Currency.USD)
    }
}
