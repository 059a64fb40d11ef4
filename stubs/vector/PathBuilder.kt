// Stands in for PathBuilder under a renamed name (nodes as a field); hands on to androidx.compose.ui.graphics.vector.PathBuilder.
package vector

import androidx.compose.ui.graphics.vector.PathNode

open class PathBuilder {
    private val real = androidx.compose.ui.graphics.vector.PathBuilder()

    @JvmField
    val nodes: List<PathNode> = real.nodes

    fun close() { real.close() }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun horizontalLineTo(x: Float) { real.horizontalLineTo(x) }
    fun lineTo(x: Float, y: Float) { real.lineTo(x, y) }
    fun moveTo(x: Float, y: Float) { real.moveTo(x, y) }
    fun verticalLineTo(y: Float) { real.verticalLineTo(y) }
}
