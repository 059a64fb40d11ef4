// Stands in for Compose foundation's internal SelectableInfo: raw handle offsets of one text and its layout; hands on to TextLayoutResult for anchors.

package textselection

import androidx.compose.ui.text.TextLayoutResult

class SelectableInfo(
    val selectableId: Long,
    val rawStartHandleOffset: Int,
    val rawEndHandleOffset: Int,
    val rawPreviousHandleOffset: Int,
    val textLayoutResult: TextLayoutResult,
) {
    val rawCrossStatus: CrossStatus
        get() = when {
            rawStartHandleOffset < rawEndHandleOffset -> CrossStatus.NOT_CROSSED
            rawStartHandleOffset > rawEndHandleOffset -> CrossStatus.CROSSED
            else -> CrossStatus.COLLAPSED
        }

    fun anchorForOffset(offset: Int): AnchorInfo =
        AnchorInfo(textLayoutResult.getBidiRunDirection(offset), offset, selectableId)
}
