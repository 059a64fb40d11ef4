// Stands in for the obfuscated material3 Text (compiled form with composer, changed and default bits); hands on to androidx.compose.material3.Text.
package T

import X.o_2
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import j0.p_2

/**
 * Unpacks compiled Text arguments into Compose values and calls material3 Text, taking each
 * argument or its library default as the default bits say.
 */
@Suppress("UNCHECKED_CAST")
object o2_2 {
    /** A packed Color (its ULong bits). */
    @JvmStatic
    fun color(packed: Long): Color = Color(packed.toULong())

    /** A packed TextUnit: type in bits 32..39 (1 sp, 2 em), the float value in the low 32 bits. */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    /** A TextOverflow value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
    @JvmStatic
    fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, onTextLayout, style); bit i of [default] set: parameter i takes the
     * library default.
     */
    @JvmStatic
    fun b(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: o_2, changed: Int, changed1: Int, default: Int,
    ) {
        // changed and changed1 are never read, so the stub does no skipping of its own.
        val d = default
        fun set(bit: Int) = d and (1 shl bit) == 0
        o_2.call(composer) {
            // fontStyle, fontFamily and textDecoration are never passed, so they always keep
            // material3's defaults.
            Text(
                text = text as String,
                modifier = if (set(1)) p_2.unwrap(modifier) else Modifier,
                color = if (set(2)) color(color) else Color.Unspecified,
                fontSize = if (set(3)) textUnit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (set(4)) X0.m_2.unwrap(fontWeight) else null,
                letterSpacing = if (set(5)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (set(6)) e1.k_2.unwrap(textAlign) else null,
                lineHeight = if (set(7)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (set(8)) overflow(overflow) else TextOverflow.Clip,
                softWrap = if (set(9)) softWrap else true,
                maxLines = if (set(10)) maxLines else Int.MAX_VALUE,
                minLines = if (set(11)) minLines else 1,
                onTextLayout = if (set(12)) onTextLayout as ((TextLayoutResult) -> Unit)? else null,
                style = if (set(13)) style as TextStyle else LocalTextStyle.current,
            )
        }
    }

    /** Text for an AnnotatedString: as [b] with inlineContent before onTextLayout. */
    @JvmStatic
    fun c(
        text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: o_2, changed: Int, changed1: Int, default: Int,
    ) {
        val d = default
        fun set(bit: Int) = d and (1 shl bit) == 0
        o_2.call(composer) {
            // A String text is wrapped with no spans, and a null inlineContent or onTextLayout
            // gives an empty map or a no-op.
            Text(
                text = if (text is AnnotatedString) text else AnnotatedString(text as String),
                modifier = if (set(1)) p_2.unwrap(modifier) else Modifier,
                color = if (set(2)) color(color) else Color.Unspecified,
                fontSize = if (set(3)) textUnit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (set(4)) X0.m_2.unwrap(fontWeight) else null,
                letterSpacing = if (set(5)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (set(6)) e1.k_2.unwrap(textAlign) else null,
                lineHeight = if (set(7)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (set(8)) overflow(overflow) else TextOverflow.Clip,
                softWrap = if (set(9)) softWrap else true,
                maxLines = if (set(10)) maxLines else Int.MAX_VALUE,
                minLines = if (set(11)) minLines else 1,
                inlineContent = if (set(12) && inlineContent != null) inlineContent as Map<String, androidx.compose.foundation.text.InlineTextContent> else mapOf(),
                onTextLayout = if (set(13) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else { _ -> },
                style = if (set(14)) style as TextStyle else LocalTextStyle.current,
            )
        }
    }
}
