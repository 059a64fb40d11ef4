/*
 * Builds a draw callback that either fills a shape's outline with a colour or draws content and
 * sweeps a fading diagonal highlight across it, driven by a progress state.
 */
package app.details

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw callback with two modes: mode 0 fills a shape's outline behind the content,
 * mode 1 draws the content and a moving highlight gradient over it.
 */
class GradientBrushDrawer : (Any?) -> Unit {

	private val mode: Int
	private val color: Color
	private val target: Any

	constructor(color: Color, progress: State<Float>) {
		mode = 1
		this.color = color
		target = progress
	}

	override fun invoke(receiver: Any?) {
		// The receiver must be a DrawScope in mode 0 and a ContentDrawScope in mode 1, or the
		// casts fail.
		when (mode) {
			0 -> {
				val drawScope = receiver as DrawScope
				val shape = target as Shape
				drawScope.drawOutline(
					outline = shape.createOutline(
						size = drawScope.size,
						layoutDirection = drawScope.layoutDirection,
						density = drawScope
					),
					color = color
				)
			}
			else -> {
				val contentScope = receiver as ContentDrawScope
				contentScope.drawContent()
				@Suppress("UNCHECKED_CAST")
				val progress = target as State<Float>
				// With progress p, the gradient line runs from x = width·(2p−1) to 2p·width: at p
				// = 0 it spans −width to 0, at p = 0.5 it spans 0 to width, and at p = 1 it spans
				// width to 2·width, while the highlight's alpha falls from 1 to 0.
				contentScope.drawRect(
					brush = Brush.linearGradient(
						0f to Color.Transparent,
						0.2f to color.copy(alpha = 1 - progress.value),
						0.4f to Color.Transparent,
						start = Offset(
							contentScope.size.width * progress.value * 2 - contentScope.size.width,
							0f
						),
						end = Offset(
							contentScope.size.width * progress.value * 2,
							contentScope.size.height
						)
					)
				)
			}
		}
	}

	constructor(shape: Shape, color: Color) {
		mode = 0
		target = shape
		this.color = color
	}
}
