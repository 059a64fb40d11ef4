/*
 * Handles text field edits. Unless read-only, each candidate goes through transform and is stored
 * in the shared holder. It is forwarded to onValueChange only when it differs from the value
 * stored before.
 */
package app.phone.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ValueUpdateListener(
    private val readOnly: Boolean,
    private val transform: (TextFieldValue) -> TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val stateHolder: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(candidate: TextFieldValue) {
        if (readOnly) return
        val transformed = transform(candidate)
        // Equality covers text, selection and composition, so a caret move alone counts as a
        // change.
        val sameValue = stateHolder.value == transformed
        stateHolder.value = transformed
        if (!sameValue) {
            onValueChange(transformed)
        }
    }
}
