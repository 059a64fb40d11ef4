/*
 * Sets the balance component's currency from the first emitted preferences: the saved fiat
 * currency when fiat is enabled, otherwise USD.
 */
package app.velmerix.send

import currency.FiatCurrency
import kotlinx.coroutines.flow.first

internal class LoadPreferredCurrency(
    private val component: BalanceComponent,
) {
    suspend fun run() {
        val prefs = component.userPreferencesRepository.data.first()
        val currency = when (prefs.useFiatCurrency) {
            true -> prefs.fiatCurrency
            else -> FiatCurrency.USD
        }

        component.setCurrency(currency)
    }
}
