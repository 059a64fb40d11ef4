// Stands in for the obfuscated PathBuilder (d close, e curveTo, g horizontalLineTo, h lineTo, j moveTo, l verticalLineTo; a the nodes); hands on to androidx.compose.ui.graphics.vector.PathBuilder.
package J2

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class k_2() {
    /** The (capacity, flag) arguments of the compiled constructor change nothing in the built path. */
    constructor(capacity: Int, flag: Boolean) : this()

    private val real = PathBuilder()

    @JvmField
    val a: List<PathNode> = real.nodes

    fun d() { real.close() }
    fun e(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun g(x: Float) { real.horizontalLineTo(x) }
    fun h(x: Float, y: Float) { real.lineTo(x, y) }
    fun j(x: Float, y: Float) { real.moveTo(x, y) }
    fun l(y: Float) { real.verticalLineTo(y) }
}
