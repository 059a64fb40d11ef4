package app.velmerix.send

import androidx.compose.ui.text.input.TextFieldValue
import app.currency.LocalCurrency

/**
 * The picker's list after the query, the query, and the currency it was opened for.
 */
data class CurrencyPickerState(
    val results: List<LocalCurrency>,
    val query: TextFieldValue,
    val selectedLocalCurrency: LocalCurrency?,
)
