/*
 * Compose measure-policy function: it measures one child with the incoming constraints and hands
 * placement to LayoutOffsetLambda along with the placeable, fraction, scope and alignToCenter.
 */
package funds

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Measures the content and reports half of its height as the layout height. */
class CenterVerticalLayout(val fraction: Float, val alignToCenter: Boolean) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Integer division rounds down, so a 101-pixel child reports 50; the width is unchanged.
        return scope.layout(placeable.width, placeable.height / 2, placementBlock = LayoutOffsetLambda(placeable, fraction, scope, alignToCenter))
    }
}
