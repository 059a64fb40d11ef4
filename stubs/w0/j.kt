// Stands in for the obfuscated PathNode.Close holder; hands on to androidx.compose.ui.graphics.vector.PathNode.Close.
package w0

import androidx.compose.ui.graphics.vector.PathNode

object j {
    @JvmField
    val c: PathNode = PathNode.Close
}
