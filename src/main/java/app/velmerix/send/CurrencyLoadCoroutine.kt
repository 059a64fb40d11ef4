/*
 * Builds a CurrencyPickerState by passing the list and query through unchanged and resolving three
 * currency infos through the provider.
 */
package app.velmerix.send

import androidx.compose.ui.text.input.TextFieldValue
import app.collections.view.ResultList
import app.currency.CurrencyInfo
import app.currency.CurrencyInfoProvider
import app.settings.UserPreferences
import currency.Currency

/**
 * Combines the currency list, the search query and the user's preferences into the
 * [CurrencyPickerState] shown inside a currency picker.
 */
class CurrencyLoadCoroutine(
    private val currencyInfoProvider: CurrencyInfoProvider,
    private val component: CurrencyPickerComponent,
) : suspend (ResultList<CurrencyInfo>, TextFieldValue, UserPreferences) -> CurrencyPickerState {
    override suspend fun invoke(
        list: ResultList<CurrencyInfo>,
        textFieldValue: TextFieldValue,
        preferences: UserPreferences,
    ): CurrencyPickerState {
        // Read from the component on every call; neither the list nor the query affects it.
        val selectedCurrency = currencyInfoProvider.getInfo(currency = component.selectedCurrency)
        // Comes from the preferences argument, so a new preferences value changes the user
        // currency in the next state.
        val userCurrency = currencyInfoProvider.getInfo(currency = preferences.fiatCurrency)
        // USD is looked up with findInfo, unlike the other two lookups, which use getInfo.
        val usdCurrency = currencyInfoProvider.findInfo(currency = Currency.USD)
        return CurrencyPickerState(
            currencies = list,
            query = textFieldValue,
            selectedCurrency = selectedCurrency,
            userCurrency = userCurrency,
            usdCurrency = usdCurrency,
        )
    }
}
