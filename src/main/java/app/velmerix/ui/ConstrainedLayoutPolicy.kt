/*
 * Measures the single child with the incoming constraints and makes the layout exactly the child's
 * size, with the child placed at the origin.
 */
package app.velmerix.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * When fixedWidth is true the child is placed with place, which ignores layout direction;
 * otherwise placeRelative is used, which follows it.
 */
class ConstrainedLayoutPolicy(
    private val fixedWidth: Boolean,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) {
            if (fixedWidth) placeable.place(0, 0) else placeable.placeRelative(0, 0)
        }
    }
}
