// Stands in for the obfuscated PathNode.MoveTo; hands on to androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package w0

import androidx.compose.ui.graphics.vector.PathNode

class n_2(x: Float, y: Float) : vector.IconBuilder.NodeSource {
    override val node: PathNode = PathNode.MoveTo(x, y)
}
