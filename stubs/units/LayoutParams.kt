// Stands in for Compose UI's Density under a renamed name, with Dp.toPx and Float.toDp on unboxed Dp values; hands on to androidx.compose.ui.unit.Density.
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class LayoutParams(@JvmField val real: Density) : Density by real {
    /** Dp.toPx() of a Dp given as its value */
    fun toPx(dp: Float): Float = with(real) { Dp(dp).toPx() }

    /** Float.toDp(), as a Dp value */
    fun toDp(px: Float): Float = with(real) { px.toDp().value }
}
