/*
 * Turns a Backspace release in one text field into a step back into another field. When the caret
 * sits collapsed at offset zero and no modifier key is held, it requests focus through the given
 * requester. It then hands the other field's value, minus its last character and with the caret at
 * its end, to the callback. Returning true consumes the event, and false leaves it for other
 * handlers.
 */
package app.phone.ui

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isMetaPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * On a plain key release with the caret at the start of the current field, moves focus
 * to the other field and updates its text.
 */
internal class KeyEventHandler(
    private val currentValue: TextFieldValue,
    private val focusRequester: FocusRequester,
    private val fieldValue: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit
) : (KeyEvent) -> Boolean {

    override fun invoke(event: KeyEvent): Boolean {
        val nativeEvent = event
        if (event.type != KeyEventType.KeyUp) return false
        if (event.key != Key.Backspace) return false
        val hasModifiers = nativeEvent.isAltPressed ||
            nativeEvent.isCtrlPressed ||
            nativeEvent.isMetaPressed ||
            nativeEvent.isShiftPressed
        if (hasModifiers) return false
        // Only a collapsed caret at offset 0 passes; a selection starting at 0 but spanning text
        // is TextRange(0, n) and returns false here.
        if (currentValue.selection != TextRange.Zero) return false

        focusRequester.requestFocus()

        val baseValue = fieldValue
        // An empty other field still gets focus and the event is still consumed, but no change is
        // sent. Example: "44" becomes "4" with the caret at 1.
        if (baseValue.text.isNotEmpty()) {
            val stripped = baseValue.text.dropLast(1)
            val caret = stripped.length
            val newValue = baseValue.copy(
                text = stripped,
                selection = TextRange(caret, caret)
            )
            onValueChange(newValue)
        }
        return true
    }
}
