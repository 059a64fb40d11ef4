/*
 * Reads the current preferences once. Choosing the preferred fiat currency turns empty pockets on;
 * otherwise choosing USD turns them off. The selection is then reported.
 */
package app.velmerix.send

import currency.Currency
import kotlinx.coroutines.flow.first

internal suspend fun CurrencyPickerComponent.changeCurrency(currency: Currency) {
  val preferences = userPreferencesRepository.data.first()
  if (preferences.fiatCurrency == currency) {
    userPreferencesRepository.setShowEmptyPockets(true)
  } else if (currency == Currency.USD) {
    userPreferencesRepository.setShowEmptyPockets(false)
  }
  onCurrencySelected(currency)
}
