// Stands in for Compose foundation's internal Selection.AnchorInfo: one end of a selection, its text direction, offset and selectable.
package textselection

import androidx.compose.ui.text.style.ResolvedTextDirection

data class AnchorInfo(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)
