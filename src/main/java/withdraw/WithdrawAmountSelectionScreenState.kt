/*
 * Holds preformatted amount text, an optional balance and error, and whether proceeding is
 * allowed.
 */
package withdraw

import app.strings.ErrorMessage

data class WithdrawAmountSelectionScreenState(
    val currency: String,
    val amount: String,
    val balance: String?,
    val error: ErrorMessage?,
    val allowNext: Boolean,
)
