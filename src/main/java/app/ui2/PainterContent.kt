/*
 * Background content function that draws a tinted painter at the avatar's icon size.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.compose.util.ComposeUtils

class PainterContent(
    val painter: Painter, val tint: Color
) : ContentFunction {

    /**
     * Ignores the avatar scope; only sizes.iconSize sets the drawn size.
     */
    @Composable
    override fun invoke(baseAvatar: BaseAvatarScope, sizes: AvatarSizes2) =
        ComposeUtils.DrawPainterImage(
            painter,
            null,
            size = sizes.iconSize,
            tint = tint,
        )
}
