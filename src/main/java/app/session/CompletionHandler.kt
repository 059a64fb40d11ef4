/*
 * A callback whose kind picks its action: kind 0 clears the session's job, and any other kind
 * stores the given layout's width and height as the session's position.
 */
package app.session

import androidx.compose.ui.layout.LayoutCoordinates
import app.geometry.Vec2

class CompletionHandler(
		val session: SessionController,
		val kind: Int
) : (Any?) -> Unit {
	override fun invoke(packed0: Any?) {
		when (this.kind) {
			0 -> {
				this.session.job = null
			}
			else -> {
				val coordinates = packed0 as LayoutCoordinates
				val offset = Vec2(
						coordinates.size.width.toFloat(),
						coordinates.size.height.toFloat()
				)
				this.session.position = offset
			}
		}
	}
}
