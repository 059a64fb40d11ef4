// Stands in for Compose foundation's compiled lazy anchor snapped to the word boundary on the handle's line (SelectionAdjustment's snapToWordBoundary); hands on to TextLayoutResult.

package textselection

import selection.SelectionLayoutState

class AdjustedAnchorLookup(
    private val info: SelectableInfo,
    private val currentOffset: Int,
    private val otherOffset: Int,
    private val layout: SelectionLayoutState,
    private val currentLine: Lazy<Int>,
) : () -> AnchorInfo {
    override fun invoke(): AnchorInfo {
        val text = info.textLayoutResult
        val line = currentLine.value
        val lastLine = text.lineCount - 1
        val wordBoundary = text.getWordBoundary(currentOffset)
        val start = when {
            text.getLineForOffset(wordBoundary.start) == line -> wordBoundary.start
            line >= text.lineCount -> text.getLineStart(lastLine)
            else -> text.getLineStart(line)
        }
        val end = when {
            text.getLineForOffset(wordBoundary.end) == line -> wordBoundary.end
            line >= text.lineCount -> text.getLineEnd(lastLine)
            else -> text.getLineEnd(line)
        }
        if (start == otherOffset) return info.anchorForOffset(end)
        if (end == otherOffset) return info.anchorForOffset(start)
        val threshold = (start + end) / 2
        val crossed = layout.crossStatus() == CrossStatus.CROSSED
        val offset = if (layout.isStartHandle xor crossed) {
            if (currentOffset <= threshold) start else end
        } else {
            if (currentOffset >= threshold) end else start
        }
        return info.anchorForOffset(offset)
    }
}
