/*
 * Handles layout and text-layout callbacks. Each callback updates one piece of a tracked region
 * and then recomputes it through ScreenHelpers.inflateRect with strokeWidth and onChange. branch
 * selects the event type and which stored value changes: 0 stores the root-relative Rect, 1 the
 * root position Offset, and any other value the text Size.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.toSize
import app.concurrent.ScreenHelpers

class SizeChangeHandler(
    private val strokeWidth: Float,
    private val onChange: (Any?) -> Unit,
    private val boundsState: MutableState<Any?>,
    private val positionState: MutableState<Any?>,
    private val scaleState: MutableState<Any?>,
    private val branch: Int
) : Function1<Any?, Unit> {

    override fun invoke(eventBlock: Any?) {
        // The three states swap roles by branch, so each instance must receive the Rect, Offset
        // and Size states in the order its branch casts them, each already holding a non-null
        // value, or the cast throws; the new value is stored first so inflateRect sees it.
        when (branch) {
            0 -> {
                val detector = eventBlock as LayoutCoordinates
                val rect = Rect(detector.positionInRoot(), detector.size.toSize())
                boundsState.value = rect
                ScreenHelpers.inflateRect(boundsState.value as Rect, positionState.value as Offset, scaleState.value as Size, strokeWidth, onChange)
            }
            1 -> {
                val detector = eventBlock as LayoutCoordinates
                val packedOffset = detector.positionInRoot()
                boundsState.value = packedOffset
                ScreenHelpers.inflateRect(positionState.value as Rect, boundsState.value as Offset, scaleState.value as Size, strokeWidth, onChange)
            }
            else -> {
                val event = eventBlock as TextLayoutResult
                val newSize = event.size.toSize()
                boundsState.value = newSize
                ScreenHelpers.inflateRect(positionState.value as Rect, scaleState.value as Offset, boundsState.value as Size, strokeWidth, onChange)
            }
        }
    }
}
