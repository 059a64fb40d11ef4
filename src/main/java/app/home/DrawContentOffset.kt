/*
 * Supplies a drawWithContent block that paints a solid ring, centred in the draw area, over the
 * content.
 */
package app.home

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Draws the content, then a ring of the given width just inside the bounds.
class DrawContentOffset(
    private val offset: Dp,
    private val color: Color
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val offsetPx = offset
        if (offsetPx == 0.dp) {
            return
        }

        val doubledOffset = with(scope) { offsetPx.toPx() }
        val centerX = scope.size.minDimension
        val centeredOffset = (centerX / 2.0f) - (doubledOffset / 2.0f)
        // The radius is half the smaller side minus 1.5 stroke widths, so the stroke's outer edge
        // lies one width inside the bounds; 48 px with width 4 gives radius 18 and a ring from 16
        // to 20.
        val finalOffset = centeredOffset - with(scope) { offsetPx.toPx() }
        val stroke = Stroke(width = doubledOffset)

        scope.drawCircle(color = color, radius = finalOffset, style = stroke)
    }
}
