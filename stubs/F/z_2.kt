// Stands in for Compose foundation's LazyListLayoutInfo in compiled form (compiled name z_2: e orientation, g() the viewport IntSize packed); hands on to androidx.compose.foundation.lazy.LazyListLayoutInfo.
package F

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListLayoutInfo

class z_2(@JvmField val real: LazyListLayoutInfo) {
    val e: Orientation get() = real.orientation

    fun g(): Long = (real.viewportSize.width.toLong() shl 32) or (real.viewportSize.height.toLong() and 0xffffffffL)
}
