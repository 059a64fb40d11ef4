// Stands in for the obfuscated material3 DividerKt (compiled form); hands on to androidx.compose.material3.HorizontalDivider.
package T

import X.o_2
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import j0.p_2

object l1_2 {
    /** HorizontalDivider(modifier, thickness, color); bit i of [default] set: parameter i takes the library default. */
    @JvmStatic
    fun e(modifier: Any?, thickness: Float, color: Long, composer: o_2, changed: Int, default: Int) {
        o_2.call(composer) {
            HorizontalDivider(
                modifier = if (default and 1 == 0) p_2.unwrap(modifier) else Modifier,
                thickness = if (default and 2 == 0) thickness.dp else DividerDefaults.Thickness,
                color = if (default and 4 == 0) Color(color.toULong()) else DividerDefaults.color,
            )
        }
    }
}
