// Stands in for the obfuscated Painter; hands on to androidx.compose.ui.graphics.painter.Painter (c_2.Of draws through a library painter).
package v0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** The Painter type that recovered code holds and passes to Image and Icon. */
abstract class c_2 : Painter() {
    /** A library painter held as a c_2; it draws through [real]. */
    class Of(@JvmField val real: Painter) : c_2() {
        private var alpha = 1.0f
        private var colorFilter: ColorFilter? = null

        override val intrinsicSize: Size get() = real.intrinsicSize

        override fun applyAlpha(alpha: Float): Boolean {
            this.alpha = alpha
            return true
        }

        override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
            this.colorFilter = colorFilter
            return true
        }

        override fun DrawScope.onDraw() {
            with(real) { draw(size, alpha, colorFilter) }
        }
    }
}
