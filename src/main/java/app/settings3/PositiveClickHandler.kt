/*
 * Adapts a string callback to SettingsDialogs.handlePositiveClick, forwarding the held state and
 * the confirm and dismiss callbacks with each input string.
 */
package app.settings3

import androidx.compose.runtime.MutableState
import app.settings.dialog.SettingsDialogs

class PositiveClickHandler(
    val state: MutableState<Any?>,
    val onConfirm: (Any?) -> Any?,
    val onDismiss: () -> Any?,
): (String) -> Unit {
    override fun invoke(input: String) {
        SettingsDialogs.handlePositiveClick(state, onConfirm, onDismiss, input)
    }
}
