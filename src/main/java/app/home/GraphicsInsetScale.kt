/*
 * Shrinks a graphics layer evenly so that each side moves in by insetDp dp: the scale is 1 minus 2
 * times insetDp times density over minDimension, so density 2, inset 5 and 100 px give 0.8.
 */
package app.home

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsInsetScale(
    private val insetDp: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(focusNode: GraphicsLayerScope) {
        val reductionFactor = (focusNode.density * insetDp * 2.0f) / focusNode.size.minDimension
        val scale = 1.0f - reductionFactor
        focusNode.scaleX = scale
        focusNode.scaleY = scale
    }
}
