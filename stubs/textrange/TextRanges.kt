// Stands in for Compose UI's TextRange in compiled form (a packed Long): hands on to TextRange.collapsed.
package textrange

import androidx.compose.ui.text.TextRange

object TextRanges {
    fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)

    fun isCollapsed(packed: Long): Boolean = TextRange((packed shr 32).toInt(), packed.toInt()).collapsed
}
