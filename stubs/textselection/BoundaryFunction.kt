// Stands in for Compose foundation's internal selection BoundaryFunction (the text range around an offset).
package textselection

import androidx.compose.ui.text.TextRange

fun interface BoundaryFunction {
    fun getBoundary(info: SelectableInfo, offset: Int): TextRange
}
