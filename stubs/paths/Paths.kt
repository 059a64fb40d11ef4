// Stands in for the path-start helper under a renamed name (a PathBuilder that has moved to x, y); hands on to androidx.compose.ui.graphics.vector.PathBuilder.
package paths

object Paths {
    @JvmStatic
    fun startAt(x: Float, y: Float): vector.PathBuilder = vector.PathBuilder().also { it.moveTo(x, y) }
}
