/*
 * Draws a circular progress ring. It first draws a full 360-degree track in the first color, then
 * draws an arc in the second color whose start and length come from the observed float states,
 * which are read each time it draws.
 */
package app.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.abs

class CanvasArcDrawer(val sweepAngle: Color, val underlineWidth: Stroke, val bomb: State<Float>, val bombRadius: State<Float>, val alpha: State<Float>, val state: State<Float>, val eyeColor: Float, val sectionModifier: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        ContentDefaults.drawCenteredBar(drawScope, 0.0f, 360.0f, sweepAngle, underlineWidth)
        // Rotation derived from bomb, wrapped into 0..360. For example, bomb = 2 gives 432 % 360 =
        // 72 degrees.
        val isCurrentItem = (bomb.value * 216.0f) % 360.0f
        val positiveActionText = bombRadius.value
        val sweep = abs(positiveActionText - alpha.value)
        // Subtracting 90 turns the start back a quarter turn. For example, rotation 72 with state
        // 0 gives an offset of -18.
        val offset = state.value + (isCurrentItem + -90.0f)
        val startAngle = alpha.value + offset
        // Rounded caps extend past the arc ends, so the start is shifted by half the cap width in degrees
        val value1 = if (underlineWidth.cap == StrokeCap.Butt) 0.0f else eyeColor / (ContentDefaults.innerPadding / 2) * 57.29578f / 2.0f
        // The sweep is clamped to at least 0.1 degrees, so equal bombRadius and alpha values still
        // draw a sliver. Only the start is moved by the cap offset; the sweep is not.
        ContentDefaults.drawCenteredBar(drawScope, startAngle + value1, maxOf(sweep, 0.1f), sectionModifier, underlineWidth)
    }
}
