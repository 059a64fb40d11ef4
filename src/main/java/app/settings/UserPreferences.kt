/*
 * Immutable user display and currency preferences, with currency codes already resolved to typed
 * values.
 */
package app.settings

import currency.Currency2 as FiatCurrency
import currency.Token2 as TokenCurrency

data class UserPreferences(
    val useFiatCurrency: Boolean,
    val fiatCurrency: FiatCurrency,
    val tokenCurrency: TokenCurrency,
    val showEmptyPockets: Boolean,
    val stealthMode: Boolean,
)
