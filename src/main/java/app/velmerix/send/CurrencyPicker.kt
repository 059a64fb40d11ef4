/*
 * Serializable CallaLinConfig entry that holds a single currency.
 */
package app.velmerix.send

import currency.Currency
import kotlinx.serialization.Serializable

@Serializable
public data class CurrencyPicker(
    public val currency: Currency,
) : CallaLinConfig
