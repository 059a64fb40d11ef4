// Stands in for Compose's PathNode subclasses under renamed names (MoveTo, HorizontalTo, VerticalTo, Close); hands on to androidx.compose.ui.graphics.vector.PathNode.
package vector

import androidx.compose.ui.graphics.vector.PathNode

class MoveToNode(x: Float, y: Float) : IconBuilder.NodeSource {
    override val node: PathNode = PathNode.MoveTo(x, y)
}

class HorizontalToNode(x: Float) : IconBuilder.NodeSource {
    override val node: PathNode = PathNode.HorizontalTo(x)
}

class VerticalToNode(y: Float) : IconBuilder.NodeSource {
    override val node: PathNode = PathNode.VerticalTo(y)
}

class BasicPathNode private constructor(override val node: PathNode) : IconBuilder.NodeSource {
    companion object {
        @JvmField
        val CLOSE: BasicPathNode = BasicPathNode(PathNode.Close)
    }
}
