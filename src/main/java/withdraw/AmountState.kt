/*
 * Immutable state of an amount input: the editable text with its selection, the currency, the dial
 * format and an optional error.
 */
package withdraw

import androidx.compose.ui.text.input.TextFieldValue
import app.strings.ErrorMessage
import app.ui2.NumberDialFormat

data class AmountState(
    val amount: TextFieldValue,
    val currency: String,
    val numberDialFormat: NumberDialFormat,
    val errorMessage: ErrorMessage?,
)
