/*
 * Immutable button state. toString labels it NextButton and prints all four fields, including a
 * null waitSeconds.
 */
package ui.registration

import org.jetbrains.compose.resources.StringResource

data class NextButtonState(
    val isEnabled: Boolean,
    val isLoading: Boolean,
    val text: StringResource,
    val waitSeconds: Long?,
) {
    override fun toString(): String =
        "NextButton(isEnabled=$isEnabled, isLoading=$isLoading, text=$text, waitSeconds=$waitSeconds)"
}
