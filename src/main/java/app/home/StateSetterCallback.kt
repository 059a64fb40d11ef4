/*
 * Writes a value derived from a callback argument into one shared mutable state, with kind
 * choosing how the argument is read: stored as is, cast, turned into a flag or status, or taken
 * from layout coordinates. Kind 3 also draws: it measures a centred square from the draw scope,
 * stores that square's lower edge in dp, and fills the scope through a rounded clip of the square.
 * Each cast expects the argument type its kind implies and throws ClassCastException on any other
 * type.
 */
package app.home

import canvas.DrawingContext
import com.google.firebase.messaging.s_2
import app.ui2.ComposeHelpers
import coordinates.NodeCoordinates
import drawing.DrawingScope
import focus.FocusStatus
import focus.FocusStatusValue
import geometry.Bounds
import geometry.OffsetPoint
import graphics.ColorOps
import graphics.PathFactory
import graphics.PathOps
import loading.LoadInProgress
import loading.LoadState
import loading.LoadSuccess
import options.OptionItem
import rounding.OffsetRounding
import state.MutableState
import status.LoadStatus
import text.TextLayout
import units.DpValue
import units.IntOffsetValue
import util.SharedUtils

class StateSetterCallback (
    val kind: Int,
    val stateSetter: MutableState<Any?>,
):(Any?)->Unit  {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> stateSetter.value = p1 as Bounds

             // Kinds 1 and 2 ignore the argument and both simply set true.
             1-> stateSetter.value = true

             2-> stateSetter.value = true

            3-> {
                val scope = p1 as DrawingScope
                // The square's side is four fifths of the smaller dimension: a 200 by 100 scope
                // gives 80.
                val diameter = minOf(
                    java.lang.Float.intBitsToFloat((scope.size() shr 32).toInt()),
                    java.lang.Float.intBitsToFloat((scope.size() and 0xffffffffL).toInt())
                ) * 4 / 5

                val cornerRadius = scope.toPx(24f)

                val clipPath = PathFactory.newPath()
                // For that 200 by 100 scope, this edge is (100 + 80) / 2 = 90 and the one computed
                // below is 10, with the sides at 60 and 140, so the square is centred.
                val heightPlusDiameter = java.lang.Float.intBitsToFloat((scope.size() and 0xffffffffL).toInt()) + diameter

                val half = 2f
                val lowerEdge = heightPlusDiameter / half
                val lowerEdgeDp = scope.toDp(lowerEdge)
                // The stored value is the 90 px edge converted to dp, not the square's size.
                stateSetter.value = DpValue(lowerEdgeDp)

                val upperEdge = (java.lang.Float.intBitsToFloat((scope.size() and 0xffffffffL).toInt()) - diameter) / half

                // The corner radius packs the same float into both halves of a long.
                PathOps.addRoundRect(clipPath,
                    SharedUtils.roundRectFromEdges(
                        (java.lang.Float.intBitsToFloat((scope.size() shr 32).toInt()) - diameter) / half,
                        lowerEdge, (java.lang.Float.intBitsToFloat((scope.size() shr 32).toInt()) + diameter) / half,
                        upperEdge,java.lang.Float.floatToRawIntBits(cornerRadius).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(cornerRadius).toLong() and 0xffffffffL)
                    )
                )

                val drawContext = scope.drawContext()
                val previousSize = drawContext.size()
                // Saving first lets restoreDrawContext remove the clip once the fill is done.
                drawContext.canvas().save()
                try {
                    ((drawContext.transform as s_2).b as DrawingContext).canvas().clipPath(clipPath, 0)
                    // Fills with the default color at 0.7 alpha, shaped by the clip.
                    DrawingScope.drawRectDefault(scope, ColorOps.withAlpha(0.7f, ColorOps.DEFAULT_COLOR), 0, 0, 0.0f, null, 126)
                }
                finally {
                    ComposeHelpers.restoreDrawContext(drawContext, previousSize)
                }
            }

            4-> {
                val coordinates = p1 as NodeCoordinates
                // Takes the low 32 bits of the packed size, which hold the height, as an integer
                // pixel count.
                val height =  (coordinates.size() and 0xffffffffL).toInt().toFloat()
                stateSetter.value = height
            }

            5->{
                val state = p1 as LoadState
                // Anything that is neither a success nor in progress maps to FALLBACK.
                val status = when (state) {
                    is LoadSuccess -> LoadStatus.LOADED
                    is LoadInProgress -> LoadStatus.LOADING
                    else -> LoadStatus.FALLBACK
                }
                stateSetter.value = status
            }

            6-> stateSetter.value = p1 as String

            7-> stateSetter.value = p1 as OptionItem

            8-> stateSetter.value = p1 as OptionItem

            9->{
                val state = p1 as LoadState
                // Only a success sets true; every other load state sets false.
                stateSetter.value = state is LoadSuccess
            }

            10->{
                val coordinates = p1 as NodeCoordinates
                val parent = coordinates.parent()
                // Coordinates without a parent fall back to offset zero, and the position is
                // rounded to whole pixels.
                val rounded = OffsetRounding.round(parent?.localPositionOf(coordinates, 0L) ?: 0L)
                stateSetter.value = IntOffsetValue(rounded)
            }

            11-> stateSetter.value = p1 as Boolean

            // The argument is stored without a cast, so any value, including null, passes through.
            12-> stateSetter.value = p1

            13-> {
                val coordinates = p1 as NodeCoordinates
                // Kinds 13 and 14 both store where the local origin lies in window coordinates.
                val position = coordinates.localToWindow(0L)
                stateSetter.value =OffsetPoint(position)
            }

            14-> {
                val coordinates = p1 as NodeCoordinates
                val position = coordinates.localToWindow(0L)
                stateSetter.value =OffsetPoint(position)
            }

            15-> stateSetter.value = p1 as TextLayout

            else -> {
                val status = p1 as FocusStatus
                // The status must be a FocusStatusValue for this cast to succeed.
                val focused = (status as FocusStatusValue).isFocused()
                stateSetter.value = focused
            }
        }
    }
}
