package app.skeleton

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Draws the content, then fills the skeleton shape with the animated color on top of it */
internal class SkeletonBrushDrawer(
    private val brush: Path,
    private val alpha: Float,
    private val state: State<Color>,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope): Unit = with(drawScope) {
        drawContent()
        // Content is drawn first so the shape covers it; the alpha fades the shape in as the
        // content fades out.
        drawPath(brush, state.value, alpha)
    }
}
