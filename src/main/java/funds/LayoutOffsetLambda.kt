/*
 * Placement block that places a placeable at x 0 with z-index 1. When zero is true, it shifts the
 * placeable down by the density value taken as Dp and rounded to pixels through xOffset; otherwise
 * it places it at y 0.
 */
package funds

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class LayoutOffsetLambda(
    private val placeable: Placeable,
    private val density: Float,
    private val xOffset: MeasureScope,
    private val zero: Boolean
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val offsetDp: Dp? = if (zero) Dp(density) else null
        val y = if (offsetDp != null) with(xOffset) { offsetDp.roundToPx() } else 0
        with(scope) {
            placeable.place(0, y, 1f)
        }
    }
}
