// Stands in for the path-start helper under a misleading recovered name (a PathBuilder that has moved to x, y); hands on to androidx.compose.ui.graphics.vector.PathBuilder.
package helpers

import app.work.PathBuilder

object KoinHelper {
    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = PathBuilder(4, false).also { it.moveTo(x, y) }
}
