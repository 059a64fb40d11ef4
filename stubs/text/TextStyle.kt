// Stands in for Compose's TextStyle.copy in compiled form (colour and units packed as longs, default bits) under a renamed package; hands on to androidx.compose.ui.text.TextStyle.copy.
package text

import androidx.compose.ui.text.font.FontWeight

object TextStyle {
    /**
     * style.copy(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, letterSpacing, ...); bit i of
     * [default] set: parameter i keeps the style's own value. The callers set the colour only.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copyWith(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?,
        fontSynthesis: Any?, letterSpacing: Long, fontFamily: Any?, textAlign: Int, lineHeight: Long, a: Any?, b: Any?,
        default: Int,
    ): androidx.compose.ui.text.TextStyle {
        fun set(bit: Int) = default and (1 shl bit) == 0
        return style.copy(
            color = if (set(0)) T.o2_2.color(color) else style.color,
            fontSize = if (set(1)) T.o2_2.textUnit(fontSize) else style.fontSize,
            fontWeight = if (set(2)) fontWeight as FontWeight? else style.fontWeight,
        )
    }
}
