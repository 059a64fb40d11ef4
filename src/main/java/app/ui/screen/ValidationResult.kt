/*
 * Holds one validation outcome: a pass flag and an optional error message.
 */
package app.ui.screen

data class ValidationResult(
    val ok: Boolean,
    val error: String?,
)
