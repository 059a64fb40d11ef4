/*
 * Draws on top of a node's content in one of two modes, chosen by which constructor ran. The first
 * constructor stores a Dp width, an Address2 anchor and a CustomCurrency extent, and draws one
 * straight line along a single edge. The second stores two State<Float> values and draws a circle
 * outline. The untyped fields hold either set of values, and mode records which one, so the casts
 * in invoke always match the constructor that filled them.
 */
package app.phone.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class EdgeDrawer : (ContentDrawScope) -> Unit {
    private val mode: Int
    private val width: Dp
    private val anchor: Any
    private val extent: Any
    private val color: Color

    constructor(width: Dp, anchor: Address2, extent: CustomCurrency, color: Color) {
        mode = 0
        this.width = width
        this.anchor = anchor
        this.extent = extent
        this.color = color
    }

    constructor(color: Color, width: Dp, anchor: State<Float>, extent: State<Float>) {
        mode = 1
        this.color = color
        this.width = width
        this.anchor = anchor
        this.extent = extent
    }

    override fun invoke(p1: ContentDrawScope) {
        when (mode) {
            0 -> with(p1) {
                val strokeWidth = width.toPx()
                // This shift moves the line's centre off the edge. Ordinal 0 keeps the line on the
                // edge, and ordinals 1 and 2 move it by half the stroke. For example, with a 4 px
                // stroke and ordinal 1, the top line sits at y = -2 and the left line at x = 2.
                val anchorOffset = when ((anchor as Address2).ordinal) {
                    0 -> 0.0f
                    1 -> strokeWidth / 2
                    2 -> -strokeWidth / 2
                    else -> throw NoWhenBranchMatchedException()
                }
                // The content is drawn first so that the line paints over it.
                drawContent()
                // Draws one edge line, shifted by the anchor offset
                when ((extent as CustomCurrency).ordinal) {
                    0 -> {
                        val y = 0.0f - anchorOffset
                        drawLine(color, Offset(0.0f, y), Offset(size.width, y), strokeWidth)
                    }
                    1 -> {
                        drawLine(color, Offset(0.0f, size.height + anchorOffset),
                                Offset(size.width, size.height + anchorOffset), strokeWidth)
                    }
                    2 -> {
                        val x = anchorOffset + 0.0f
                        drawLine(color, Offset(x, 0.0f), Offset(x, size.height), strokeWidth)
                    }
                    3 -> {
                        drawLine(color, Offset(size.width - anchorOffset, 0.0f),
                                Offset(size.width - anchorOffset, size.height), strokeWidth)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> with(p1) {
                drawContent()
                // The anchor value is read as a diameter, so 48 gives a radius of 24, and
                // drawCircle centres the circle in the draw area by default. Both State values are
                // read on every call, so the latest values are drawn.
                val radius = ((anchor as State<*>).value as Float) / 2.0f
                val alpha = (extent as State<*>).value as Float
                val stroke = Stroke(width = width.toPx() / 2.0f)
                drawCircle(color = color, radius = radius, alpha = alpha, style = stroke)
            }
        }
    }
}
