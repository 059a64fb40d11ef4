/*
 * Carries one currency, encoded by CurrencyPickerArgsSerializer, which requires that field.
 */
package app.velmerix.send

import currency.Currency
import kotlinx.serialization.Serializable

@Serializable(with = CurrencyPickerArgsSerializer::class)
data class Args(val currency: Currency)
