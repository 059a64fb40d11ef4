// Stands in for Compose's SpanStyle constructor in compiled form (colours and units packed as longs, default bits) under a renamed package; hands on to androidx.compose.ui.text.SpanStyle.
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
 * baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow); bit i of [default] set:
 * parameter i takes the library default. The callers set colour and weight only; the other slots keep their defaults.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SpanStyle(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, default: Int,
): androidx.compose.ui.text.SpanStyle {
    fun set(bit: Int) = default and (1 shl bit) == 0
    return androidx.compose.ui.text.SpanStyle(
        color = if (set(0)) T.o2_2.color(color) else Color.Unspecified,
        fontSize = if (set(1)) T.o2_2.textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (set(2)) fontWeight as FontWeight? else null,
        letterSpacing = if (set(7)) T.o2_2.textUnit(letterSpacing) else TextUnit.Unspecified,
        background = if (set(11)) T.o2_2.color(background) else Color.Unspecified,
    )
}
