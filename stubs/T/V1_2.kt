// Stands in for the obfuscated material3 Surface (compiled form with composer, changed and default bits); hands on to androidx.compose.material3.Surface.
package T

import X.o_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import f0.d_2
import j0.p_2

object V1_2 {
    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border (always its
     * default here), content); bit i of [default] set: parameter i takes the library default.
     */
    @JvmStatic
    fun a(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: o_2, changed: Int, default: Int,
    ) {
        fun set(bit: Int) = default and (1 shl bit) == 0
        o_2.call(composer) {
            val c = if (set(2)) o2_2.color(color) else MaterialTheme.colorScheme.surface
            Surface(
                modifier = if (set(0)) p_2.unwrap(modifier) else Modifier,
                shape = if (set(1)) shape as Shape else RectangleShape,
                color = c,
                contentColor = if (set(3)) o2_2.color(contentColor) else contentColorFor(c),
                tonalElevation = if (set(4)) tonalElevation.dp else 0.dp,
                shadowElevation = if (set(5)) shadowElevation.dp else 0.dp,
            ) {
                d_2.invoke0(content, 0)
            }
        }
    }
}
