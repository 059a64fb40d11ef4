// Stands in for the path-start helper under a misleading recovered name (a PathBuilder that has moved to x, y); hands on to androidx.compose.ui.graphics.vector.PathBuilder.
package paths

import app.work.CallaLinViewModel

object KoinHelper {
    @JvmStatic
    fun startPath(x: Float, y: Float): CallaLinViewModel = CallaLinViewModel(4, false).also { it.moveTo(x, y) }
}
