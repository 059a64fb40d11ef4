/*
 * Measures a single child with its minimum height raised to at least minWidth, places it at the
 * origin, and records its size in shared state when the width is bounded.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class MinWidthMeasurePolicy(
    val minWidth: Int,
    val measuredSize: MutableState<Constraints>,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The max height is raised too, so the minimum never exceeds the maximum: with min 0, max
        // 40 and minWidth 48, both become 48.
        val minHeight = max(constraints.minHeight, minWidth)
        val newConstraints = constraints.copy(
            minHeight = minHeight,
            maxHeight = max(constraints.maxHeight, minHeight)
        )
        val placeable = measurable.measure(newConstraints)
        // The measured size is only recorded when the width is bounded
        if (constraints.maxWidth != Int.MAX_VALUE)
            measuredSize.value = Constraints.fixed(placeable.width, placeable.height)
        return scope.layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
