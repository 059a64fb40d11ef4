/*
 * Copies the user's preferred fiat currency code and its flag image URL into the add-cash
 * component's currency state, leaving the other fields of that state unchanged.
 */
package app.cashback

import app.currency.CurrencyInfoProvider
import app.settings.UserPreferences
import kotlinx.coroutines.flow.update

class CurrencyUpdateCoroutine(
        private val store: AddCashComponent,
        private val ratesProvider: CurrencyInfoProvider
){

    suspend fun run(preferences: UserPreferences){

            val flag = preferences.fiatCurrency
            val currencyName = flag.code
            val currencyFlag = ratesProvider.getInfo(flag).flagUrl
            // update retries the copy if another writer changes the state meanwhile.
            store.currencyState.update {oldState ->
                oldState.copy(
                        currency = currencyName,
                        flagUrl = currencyFlag
                )
            }
    }
}
