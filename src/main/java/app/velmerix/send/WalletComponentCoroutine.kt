package app.velmerix.send

import app.settings.UserPreferences
import app.store.Token
import currency.Currency
import currency.MoneyFormatter
import currency.exchange.ExchangeRate

/**
 * Takes each new set of balances, rates and preferences into the top bar's total, shown in the user's fiat
 * currency when fiat display is on and in USD otherwise (as LoadPreferredCurrency picks it).
 */
class WalletComponentCoroutine(
    private val component: WalletComponent,
    private val moneyFormatter: MoneyFormatter,
) : suspend (List<Token>, List<ExchangeRate>, UserPreferences) -> Unit {
    override suspend fun invoke(tokens: List<Token>, rates: List<ExchangeRate>, preferences: UserPreferences) {
        component.tokenBalances = tokens
        component.exchangeRates = rates
        val currency = if (preferences.useFiatCurrency) preferences.fiatCurrency else Currency.USD
        component.mutableBalanceText.value = moneyFormatter.formatMoney(component.totalIn(currency)).format()
    }
}
