package app.ui.helpers

import X.o_2
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import j0.p_2

/** Small text composables, called in compiled form (composer, changed, default bits). */
object ComposeHelpers {
    /**
     * [text] in [style], tinted with [color] and sized by [fontSize] (a packed TextUnit); bit 3 or 4 of [default] set:
     * the color or the size comes from the style.
     */
    @JvmStatic
    fun Caption(text: String, modifier: Any?, style: Any?, color: Long, fontSize: Long, composer: o_2, changed: Int, default: Int) {
        o_2.call(composer) {
            Text(
                text = text,
                modifier = p_2.unwrap(modifier),
                color = if (default and 8 == 0) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (default and 16 == 0) T.o2_2.textUnit(fontSize) else TextUnit.Unspecified,
                style = style as TextStyle,
            )
        }
    }
}
