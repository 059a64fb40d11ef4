/*
 * Turns two integer arguments into a tile range and measures it through the grid's spans with the
 * given block. Each argument is first moved by its captured offset, then mapped to a start or end
 * tile for the captured span, whatever the kind.
 */
package app.ui.internal

import grid.GridInfo
import units.ConstraintMath
import functions.ComposableFunction3
import kotlin.collections.S_2
import kotlin.jvm.internal.Lambda

/**
 * kind is checked in invoke, but all three branches do the same work, so its value has no effect
 * on the result.
 */
class TileRangeMapper(
    @JvmField val grid: GridInfo,
    @JvmField val span: Long,
    @JvmField val offsetX: Int,
    @JvmField val offsetY: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), ComposableFunction3 {
    /**
     * The three arguments arrive untyped; a non-number in either of the first two, or a block that
     * is not a function, fails at the cast.
     */
    override fun invoke(widthArg: Any?, heightArg: Any?, blockArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val sx = (widthArg as Number).toInt()
                val sy = (heightArg as Number).toInt()
                val block = blockArg as Function1<Any?, Any?>
                // The first argument plus offsetX gives the start tile and the second plus offsetY
                // gives the end tile; for example, 3 with offsetX 2 is passed to startTile as 5.
                // The tile's measured result is returned.
                grid.spans.measureTile(ConstraintMath.startTile(sx + offsetX, span), ConstraintMath.endTile(sy + offsetY, span), S_2.d(), block)
            }
            1 -> {
                val sx = (widthArg as Number).toInt()
                val sy = (heightArg as Number).toInt()
                val block = blockArg as Function1<Any?, Any?>
                grid.spans.measureTile(ConstraintMath.startTile(sx + offsetX, span), ConstraintMath.endTile(sy + offsetY, span), S_2.d(), block)
            }
            else -> {
                val sx = (widthArg as Number).toInt()
                val sy = (heightArg as Number).toInt()
                val block = blockArg as Function1<Any?, Any?>
                grid.spans.measureTile(ConstraintMath.startTile(sx + offsetX, span), ConstraintMath.endTile(sy + offsetY, span), S_2.d(), block)
            }
        }
    }
}
