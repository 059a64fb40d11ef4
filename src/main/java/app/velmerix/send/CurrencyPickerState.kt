package app.velmerix.send

import app.currency.LocalCurrency
import immutable.ListUpdater
import text.TextFieldValue

/**
 * It has the same fields PickerLambda takes. Each of the three currencies may be null.
 */
data class CurrencyPickerState(
    val results: ListUpdater,
    val query: TextFieldValue,
    val selectedLocalCurrency: LocalCurrency?,
    val localCurrency: LocalCurrency?,
    val globalCurrency: LocalCurrency?,
)
