/*
 * Pairs a currency with its display name and optional flag URL; code copies the currency's code.
 */
package app.currency

import currency.Currency2
import org.jetbrains.compose.resources.StringResource

data class LocalCurrency(
    val currency: Currency2,
    val name: StringResource,
    val flagUrl: String?,
) {

    val code: String = currency.code
}
