/*
 * Unless showOneKeyError is true, draws two circles in the same base color: a filled one near the
 * top-left and a stroked one near the bottom-right, each inset 64 px from its edges. Each circle
 * is shifted vertically by its own state. Both take their alpha from state and their radius from
 * context times borderLeft.
 */
package app.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class DrawBehindRing(val showOneKeyError: Boolean, val centerMode: Color, val state: State<Float>, val borderLeft: Float, val context: State<Float>, val enabled: State<Float>, val alpha: State<Float>) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        if (!showOneKeyError) {
            val contentPadding = state.value
            val fillColor = centerMode.copy(alpha = contentPadding)
            val scale = context.value
            // The filled circle's center is x = 64 and y = 64 plus enabled. For example, enabled
            // 10 gives (64, 74).
            val topY = enabled.value + 64.0f
            drawScope.drawCircle(
                color = fillColor,
                radius = scale * borderLeft,
                center = Offset(64.0f, topY),
                style = Fill
            )
            val strokeColor = centerMode.copy(alpha = state.value)
            // Both circles use this radius. For example, context 0.5 and borderLeft 40 give 20.
            val radius = context.value * borderLeft
            val right = drawScope.size.width - 64.0f
            val bottom = drawScope.size.height - 64.0f
            val bottomY = alpha.value + bottom
            // The stroke width is 15 percent of twice borderLeft, so borderLeft 40 gives a width
            // of 12.
            drawScope.drawCircle(
                color = strokeColor,
                radius = radius,
                center = Offset(right, bottomY),
                style = Stroke(width = 0.15f * (borderLeft * 2.0f))
            )
        }
    }
}
