/*
 * Immutable snapshot of the amount screen: entered text, suggestions, optional error, Next
 * enablement.
 */
package app.cashback

import app.strings.ErrorMessage

data class AmountSelectionScreenState(
    val currency: String,
    val amount: String,
    val suggestions: AmountSuggestions,
    val error: ErrorMessage?,
    val allowNext: Boolean,
)
