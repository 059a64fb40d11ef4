/*
 * Holds three composable lambdas: one draws the status icon tinted with the theme's icon color,
 * one draws nothing, and one shows the status image with a localized description.
 */
package app.onboarding

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import components.AppIcon
import icons.AppIcons
import icons.statusIcon
import images.Images
import images.statusImage
import org.jetbrains.compose.resources.painterResource
import strings.Strings
import strings.statusLabel
import text.localizedString
import theme.LocalAppColors

internal object ScreenLambda {
    val content: @Composable () -> Unit = {
        AppIcon(rememberVectorPainter(AppIcons.statusIcon), null, tint = LocalAppColors.current.iconColor)
    }

    val preview: @Composable () -> Unit = {}

    val loader: @Composable () -> Unit = {
        Icon(painterResource(Images.statusImage), localizedString(Strings.statusLabel))
    }
}
