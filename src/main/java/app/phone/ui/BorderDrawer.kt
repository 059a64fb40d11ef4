/*
 * Two overloads build drawing lambdas for Compose. The first strokes a line across the canvas
 * centre using the given path effect. The second draws the content first, then adds a bottom-edge
 * line only when vertical is true.
 */
package app.phone.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws a line through the middle of the canvas.
internal fun BorderDrawer(
    vertical: Boolean,
    color: Color,
    strokeWidth: Float,
    pathEffect: PathEffect,
): (DrawScope.() -> Unit) = fun DrawScope.() {
    val canvasSize = this.size
    // When vertical is true, the height is halved and the line runs across the full width. On a
    // 100x40 canvas it goes from (0,20) to (100,20).
    val half = (if (vertical) canvasSize.height else canvasSize.width) / 2
    val start = if (vertical) Offset(0f, half) else Offset(half, 0f)
    val end = if (vertical) Offset(canvasSize.width, half) else Offset(half, canvasSize.height)
    drawLine(color, start, end, strokeWidth, pathEffect = pathEffect)
}

// Draws the content, then a line along its bottom edge.
internal fun BorderDrawer(
    vertical: Boolean,
    strokeWidth: Float,
    color: Color,
    alpha: State<Float>,
): (ContentDrawScope.() -> Unit) = fun ContentDrawScope.() {
    drawContent()
    if (vertical) {
        // The line is inset by half the stroke, so the whole stroke stays inside the bounds. With
        // height 50 and stroke 4, y is 48 and the stroke covers 46 to 50. When vertical is false,
        // only the content is drawn.
        val y = this.size.height - (strokeWidth / 2)
        val start = Offset(0f, y)
        val end = Offset(this.size.width, this.size.height - (strokeWidth / 2))
        drawLine(color, start, end, strokeWidth, alpha = alpha.value)
    }
}
