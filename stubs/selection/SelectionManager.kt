// Stands in for Compose foundation's TextFieldSelectionManager (internal): the handle state, and updateSelection moving the dragged end of the selection to the character at a position (packed Offset) that the text layout maps.
package selection

import androidx.compose.ui.text.TextRange
import common.AdjustmentRule
import textfield.FieldValue
import textinput.HandleMode
import textrange.TextRanges

class SelectionManager(private val offsetForPosition: (Long) -> Int) {
    var handleMode: HandleMode = HandleMode.None
        private set

    fun setHandleMode(mode: HandleMode) {
        handleMode = mode
    }

    companion object {
        fun updateSelection(
            manager: SelectionManager,
            value: FieldValue,
            position: Long,
            isStartHandle: Boolean,
            isStartOfSelection: Boolean,
            adjustment: AdjustmentRule,
            isTouchBasedSelection: Boolean,
        ): Long {
            val offset = manager.offsetForPosition(position)
            val range = if (isStartHandle) TextRange(offset, value.selection.end) else TextRange(value.selection.start, offset)
            return TextRanges.pack(range)
        }
    }
}
