/*
 * Draws a badge on top of content that is already drawn. After the content, it tints the rounded
 * bounds, then moves to a corner spot and draws a filled rounded box sized to the text layout, the
 * text inside it, and the painter centred over the text. Every drawing step after the tint runs
 * under a stack of translations, and each one is undone in a finally block in reverse order, so
 * the canvas ends with the origin it started with. Sizes are packed longs, with width in the high
 * 32 bits and height in the low 32 bits.
 */
package app.home

import canvas.DrawingContext
import com.google.firebase.messaging.s_2
import app.ui2.ComposeHelpers
import drawing.DrawingScope
import geometry.Bounds
import graphics.PathFactory
import graphics.PathOps
import node.ContentDrawingScope
import painter.ContentPainter
import sizes.SizeConversions
import state.MutableState
import state.ObservableState
import text.TextDrawing
import text.TextLayout
import util.SharedUtils

class BadgeContentDrawer(
    val size: Bounds,
    val offset: Long,
    val color: Long,
    val borderColor: Long,
    val imageState: MutableState<TextLayout?>,
    val contentPainter: ContentPainter,
    val tint: Long
) : (ContentDrawingScope) -> Unit {
    override fun invoke(drawScope: ContentDrawingScope) {
        val backgroundColor = color
        val outlineColor = borderColor
        val layoutState: ObservableState<TextLayout?> = imageState
        val painter = contentPainter
        val textColor = tint
        // The content is drawn first so that the tint and the badge land on top of it.
        drawScope.drawContent()
        val clipPath = PathFactory.newPath()
        val cornerDp = 12f
        val cornerX = drawScope.toPx(cornerDp)
        val cornerY = drawScope.toPx(cornerDp)
        // Two floats packed into one long: the first in the high 32 bits, the second in the low 32 bits.
        var cornerXBits = java.lang.Float.floatToRawIntBits(cornerX).toLong()
        val cornerRadius = java.lang.Float.floatToRawIntBits(cornerY).toLong() and 0xffffffffL or (cornerXBits shl 32)
        val bounds = size
        PathOps.addRoundRect(clipPath, SharedUtils.roundRectOf(bounds, cornerRadius))
        val canvasScope = drawScope.canvasScope
        val drawContext = canvasScope.drawContext
        val previousSize = drawContext.size()
        // Saving before clipping lets restoreDrawContext drop the clip afterwards; without it, the
        // clip would also cut the badge drawn below.
        drawContext.canvas().save()
        try {
            ((drawContext.transform as s_2).b as DrawingContext).canvas().clipPath(clipPath, 0)
            // Fills the clipped rounded bounds with the background color at 0.3 alpha.
            DrawingScope.drawRectDefault(drawScope, backgroundColor, 0L, 0L, 0.3f, null, 118)
        } finally {
            ComposeHelpers.restoreDrawContext(drawContext, previousSize)
        }

        val badgeWidth = drawScope.toPx(76f)
        // At density 2 the badge width is 152 px, so for a right edge of 400 the badge starts at x
        // 248.
        val badgeLeft = bounds.right - badgeWidth
        val painterSize = offset
        val painterHeightBits = (painterSize and 0xffffffffL).toInt()
        // Adding the painter's height pushes the box down by that height, while the painter is
        // later lifted by the same height, so its top ends at the bounds' bottom minus 19 dp
        // whatever its height.
        val badgeTop = java.lang.Float.intBitsToFloat(painterHeightBits) + bounds.bottom - drawScope.toPx(40f)
        (canvasScope.drawContext.transform as s_2).F(badgeLeft, badgeTop)
        try {
            val layoutSize: Long
            val layout = layoutState.value
            layoutSize = if (layout != null) {
                // With no layout yet the size is 0, so the box falls back to 24 dp by 36 dp of
                // padding alone.
                SizeConversions.toSize(layout.size)
            } else {
                0L
            }

            val layoutWidthBits = (layoutSize shr 32).toInt()
            val layoutWidth = java.lang.Float.intBitsToFloat(layoutWidthBits)
            val textPaddingDp = 24f
            // The box adds 24 dp across and 36 dp down to the text size; at density 2, a 100 by 30
            // px layout gives a 148 by 102 px box.
            val boxWidth = layoutWidth + drawScope.toPx(textPaddingDp)
            val boxHeight = java.lang.Float.intBitsToFloat((layoutSize and 0xffffffffL).toInt()) + drawScope.toPx(36f)

            val boxSize = java.lang.Float.floatToRawIntBits(boxWidth).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(boxHeight).toLong() and 0xffffffffL)
            val boxCorner = drawScope.toPx(cornerDp)
            val boxCornerBits = java.lang.Float.floatToRawIntBits(boxCorner).toLong()
            // The box is drawn at the badge origin, with both corner radii set to 12 dp.
            DrawingScope.drawRoundRectDefault(drawScope, outlineColor, 0L, boxSize, java.lang.Float.floatToRawIntBits(boxCorner).toLong() and 0xffffffffL or (boxCornerBits shl 32),
                null, 242
            )

            val textLeft = drawScope.toPx(cornerDp)
            // The text starts 12 dp from the box's left edge and 24 dp from its top.
            val textTop = drawScope.toPx(textPaddingDp)
            (canvasScope.drawContext.transform as s_2).F(textLeft, textTop)
            try {
                val currentLayout = layoutState.value
                if (currentLayout != null) {
                    TextDrawing.drawTextDefault(drawScope, currentLayout, textColor, 0.0f, 252)
                }
                // Centres the painter over the text width: a 100 px layout and a 40 px painter
                // give x 30.
                val painterLeft = (java.lang.Float.intBitsToFloat(layoutWidthBits) - java.lang.Float.intBitsToFloat((painterSize shr 32).toInt())) / 2.0f
                // Relative to the text origin, the painter's bottom edge sits 3 dp above it.
                val painterTop = -java.lang.Float.intBitsToFloat(painterHeightBits) - drawScope.toPx(3f)
                (canvasScope.drawContext.transform as s_2).F(painterLeft, painterTop)
                try {
                    // Draws the painter at full alpha, using the packed offset as its size.
                    painter.draw(drawScope, painterSize, 1.0f, null)
                } finally {
                    (canvasScope.drawContext.transform as s_2).F(-painterLeft, -painterTop)
                }
            } finally {
                (canvasScope.drawContext.transform as s_2).F(-textLeft, -textTop)
            }
        } finally {
            (canvasScope.drawContext.transform as s_2).F(-badgeLeft, -badgeTop)
        }
    }
}
