/*
 * Draws a header as a large image avatar built from the microphone vector icon. Its tint and
 * container colors come from the current LocalMintColors values, and the invoke operator lets
 * callers use the object like a function.
 */
package app.belvatra

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.icons2.IconStyle
import app.icons2.MicIcon
import app.resources.model.AvatarSize
import app.resources.model.ImageAvatar
import app.theme.LocalMintColors

object CallaLinHeaderContent {

    @Composable
    operator fun invoke() {
        ImageAvatar(
            image = rememberVectorPainter(IconStyle.MicIcon),
            size = AvatarSize.Large,
            tint = LocalMintColors.current.iconTint,
            containerColor = LocalMintColors.current.iconContainer,
        )
    }
}
