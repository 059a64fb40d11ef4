// Stands in for the obfuscated PathNode.LineTo; hands on to androidx.compose.ui.graphics.vector.PathNode.LineTo.
package w0

import androidx.compose.ui.graphics.vector.PathNode

class m_2(x: Float, y: Float) : vector.IconBuilder.NodeSource {
    override val node: PathNode = PathNode.LineTo(x, y)
}
