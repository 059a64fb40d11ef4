/*
 * Fills a caller-owned Path with a rounded rectangle of the full size and, when drawShadow is set
 * and ApiLevelChecks.isApi28OrAbove holds, carves a rounded notch centred on the bottom edge out
 * of it; all dp values use the density given at construction.
 */
package app.home

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import app.velmerix.ui.ApiLevelChecks
import androidx.compose.ui.unit.center

class BubbleShape(
    private val density: Density,
    private val drawShadow: Boolean,
    private val cornerRadius: Dp,
    private val offset: DpSize,
    private val cutoutRadius: Dp
) : (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(drawScope: Path, sizeF: Size, density4d: LayoutDirection) {
        val rect = Rect(Offset.Zero, sizeF)
        val corner = with(density) { cornerRadius.toPx() }
        drawScope.addRoundRect(RoundRect(rect, CornerRadius(corner, corner)))
        if (!ApiLevelChecks.isApi28OrAbove) return

        if (drawShadow) {
            // Cuts a rounded notch centred on the bottom edge.
            val path = Path()
            with(density) {
                // The notch box extends half of offset plus cutoutRadius on each side of the point
                // (size.center.x, size.height); for example size 200x100 px, offset 40x20, radius
                // 8 at density 1 gives 72..128 by 82..118, so half the box hangs below the shape.
                val left = sizeF.center.x - offset.center.x.toPx() - cutoutRadius.toPx()
                val top = sizeF.height - offset.center.y.toPx() - cutoutRadius.toPx()
                val right = offset.center.x.toPx() + sizeF.center.x + cutoutRadius.toPx()
                val bottom = offset.center.y.toPx() + sizeF.height + cutoutRadius.toPx()
                val offsetY = offset.height.toPx()
                val cutSize = cutoutRadius.toPx()
                // The corner radius is the offset height plus twice the cutout radius, 36 in that
                // example.
                val cutWidth = offsetY + (cutSize * 2)
                path.addRoundRect(RoundRect(left, top, right, bottom, CornerRadius(cutWidth, cutWidth)))
            }
            // Difference writes the shape minus the notch back into drawScope.
            drawScope.op(drawScope, path, PathOperation.Difference)
        }
    }
}
