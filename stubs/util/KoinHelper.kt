// Stands in for the path-start helper under a misleading recovered name (a PathBuilder that has moved to x, y); hands on to androidx.compose.ui.graphics.vector.PathBuilder.
package util

import app.work.PathNodeBuilder

object KoinHelper {
    @JvmStatic
    fun startPathAt(x: Float, y: Float): PathNodeBuilder = PathNodeBuilder(4, false).also { it.moveTo(x, y) }
}
