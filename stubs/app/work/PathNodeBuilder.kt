// Stands in for PathBuilder under a renamed name (the nodes in a field); hands on to androidx.compose.ui.graphics.vector.PathBuilder.
package app.work

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** The (capacity, flag) arguments of the compiled constructor change nothing in the built path. */
class PathNodeBuilder(capacity: Int, flag: Boolean) {
    private val real = PathBuilder()

    @JvmField
    val nodes: List<PathNode> = real.nodes

    fun close() { real.close() }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun horizontalLineTo(x: Float) { real.horizontalLineTo(x) }
    fun moveTo(x: Float, y: Float) { real.moveTo(x, y) }
    fun verticalLineTo(y: Float) { real.verticalLineTo(y) }
}
