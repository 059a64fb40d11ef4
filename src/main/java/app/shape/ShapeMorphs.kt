/*
 * Adds one of several outlines, chosen by kind, to the Path held in the a field of an h_2
 * receiver, using progress as the side length. Each Path-drawing branch reuses the receiver's
 * RectF in b and creates it only when missing. Kind 0 adds two concentric ovals, kind 4 adds two
 * nested squares, and kind 1 adds one square-bounded oval. Every other kind hands a rectangle to
 * the receiver's e method. Every branch returns the same receiver it changed.
 */
package app.shape

import android.graphics.Path
import android.graphics.RectF
import app.geometry.SizeHelpers
import app.graphics.GeometryHelpers
import app.ui.helpers.ComposeHelpers
import q0.h_2
import q0.k_2

/**
 * kind is set once and never changes, so each instance always takes the same branch.
 */
class ShapeMorphs(kind: Int) : ShapeMorph, ShapeSpec {

    val kind: Int

    init {
        this.kind = kind
    }

    /**
     * Mutates the receiver in place and returns it. neighbors is not read.
     */
    override fun h_2.morph(progress: Float, neighbors: Neighbors): h_2 {
        return when (kind) {
            0 -> {
                // The stroke is one seventh of progress. For progress 70 this gives stroke 10, an
                // outer box of 0..70 and an inner box of 10..60.
                val stroke = progress / 7.0f * 1.0f
                val outerTopLeft = 0f
                val outerTopRight = 0f
                val outerSize = progress
                val innerTopLeft = stroke
                val innerSize = progress - stroke
                // RectF.set takes left, top, right and bottom, so innerSize acts as the right and
                // bottom edge, not as a width.
                if (this.b == null) {
                    this.b = RectF()
                }
                this.b!!.set(
                    outerTopLeft,
                    outerTopRight,
                    outerSize,
                    outerSize
                )
                // Both ovals go into the same Path with the same direction.
                this.a.addOval(this.b!!, Path.Direction.CCW)
                if (this.b == null) {
                    this.b = RectF()
                }
                this.b!!.set(
                    innerTopLeft,
                    innerTopLeft,
                    innerSize,
                    innerSize
                )
                this.a.addOval(this.b!!, Path.Direction.CCW)
                this
            }
            1 -> {
                // coerceIn applies to the literal 1.0f, so the inset equals progress. For progress
                // 48 the gap is 0 and the oval spans 0..48.
                val visibleVerticalInset = progress * 1.0f.coerceIn(0f, 1f)
                val actualOuterSize = progress
                val verticalGap = (actualOuterSize - visibleVerticalInset) / 2
                val rect = GeometryHelpers.rectFromOffsets(
                    ComposeHelpers.packFloats(
                        verticalGap,
                        verticalGap
                    ),
                    SizeHelpers.packFloats(
                        visibleVerticalInset,
                        visibleVerticalInset
                    )
                )
                if (this.b == null) {
                    this.b = RectF()
                }
                this.b!!.set(
                    rect.a,
                    rect.b,
                    rect.c,
                    rect.d
                )
                this.a.addOval(this.b!!, Path.Direction.CCW)
                this
            }
            4 -> {
                val stroke = progress / 7.0f * 1.0f
                val outerTopLeft = 0f
                val outerTopRight = 0f
                val outerSize = progress
                val innerTopLeft = stroke
                val innerSize = progress - stroke
                // Before each rectangle, the four edges are checked for NaN and the message is
                // passed to k_2.b.
                if (outerTopLeft.isNaN() || outerTopRight.isNaN() || outerSize.isNaN() || outerSize.isNaN()) {
                    k_2.b("Invalid rectangle, make sure no value is NaN")
                }
                if (this.b == null) {
                    this.b = RectF()
                }
                this.b!!.set(
                    outerTopLeft,
                    outerTopRight,
                    outerSize,
                    outerSize
                )
                // Same geometry as kind 0, but with rectangles instead of ovals.
                this.a.addRect(this.b!!, Path.Direction.CCW)
                if (innerTopLeft.isNaN() || innerTopLeft.isNaN() || innerSize.isNaN() || innerSize.isNaN()) {
                    k_2.b("Invalid rectangle, make sure no value is NaN")
                }
                if (this.b == null) {
                    this.b = RectF()
                }
                this.b!!.set(
                    innerTopLeft,
                    innerTopLeft,
                    innerSize,
                    innerSize
                )
                this.a.addRect(this.b!!, Path.Direction.CCW)
                this
            }
            else -> {
                val visibleVerticalInset = progress * 1.0f.coerceIn(0f, 1f)
                // With the inset equal to progress, startX is 0. For progress 48 the rectangle
                // starts at (0, 0) with size 48 by 48.
                val actualOuterSize = progress - visibleVerticalInset
                val startX = actualOuterSize / 2
                val rect = GeometryHelpers.rectFromOffsets(
                    ComposeHelpers.packFloats(
                        startX,
                        startX
                    ),
                    SizeHelpers.packFloats(
                        visibleVerticalInset,
                        visibleVerticalInset
                    )
                )
                // This branch does not touch b or a directly and leaves the rectangle to e.
                this.e(rect)
                this
            }
        }
    }
}
