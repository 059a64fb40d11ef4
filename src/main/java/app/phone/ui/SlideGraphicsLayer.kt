/*
 * Sets a layer's horizontal offset from a progress State and a pixel distance. Mode 0 moves from 0
 * to −distance as progress rises, and any other mode moves from +distance to 0.
 */
package app.phone.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class SlideGraphicsLayer(
    private val distance: Float,
    private val progress: State<Number>,
    private val mode: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        when (mode) {
            0 -> layer.translationX = -(progress.value.toFloat() * distance)
            else -> {
                val inverse = 1f - progress.value.toFloat()
                layer.translationX = inverse * distance
            }
        }
    }
}
