/*
 * Draws either the leading visual of an item row or a compact switch, chosen by an integer mode.
 * In mode 0, a selected item shows a tinted check icon; otherwise its remote icon is loaded
 * through Coil at the pixel size of a small icon, and enabled is handed to disabledAppearance for
 * its modifier. In any other mode, content is the switch's change callback and selected is its
 * checked state, drawn at three-quarter scale with colors built from the Material color scheme.
 */
package app.ui.compose

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.colorSchemeToken
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import app.resources.Res
import app.resources.check_icon
import app.theme.LocalAppColors
import app.ui.components.IconSize
import app.ui.components.SizedIcon
import app.ui.components.TintedIcon
import app.ui.components.iconDimension
import app.ui.density.dpToPx
import app.ui.items.ItemInfo
import app.ui.modifiers.disabledAppearance
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size
import org.jetbrains.compose.resources.painterResource

/**
 * Composable body shared by two call sites; [mode] 0 draws the item icon,
 * any other mode draws a scaled-down switch.
 */
class SurfaceLambda(
    val mode: Int,
    val content: Any?,
    val selected: Boolean,
    val enabled: Boolean,
) : Function2<Composer, Int, Unit> {

    /**
     * Both branches skip the whole body when the low two bits of changed equal 2 and the composer
     * is skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val payload = content
        when (mode) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (selected) {
                    // The two alternatives use replace groups with different keys, so switching
                    // between them replaces the group instead of reusing the other alternative's
                    // slots.
                    composer.startReplaceGroup(-1707399536)
                    val painter = painterResource(Res.drawable.check_icon, composer, 0)
                    val colorsLocal = LocalAppColors
                    TintedIcon(
                        painter, null, null, composer.consume(colorsLocal).iconTint,
                        composer.consume(colorsLocal).iconBackground, null, composer, 0, 38
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1707077136)
                    val size = IconSize.Small
                    val request = ImageRequest.Builder(composer.consume(LocalContext))
                    composer.startReplaceGroup(-1717627503)
                    // A null payload leaves iconUrl null, and the request is built with null data.
                    val info = payload as ItemInfo?
                    // Dark theme uses the dark variant of the remote icon
                    val iconUrl = if (info == null) {
                        null
                    } else if (composer.consume(LocalAppColors).isDark) {
                        info.darkIconUrl
                    } else {
                        info.iconUrl
                    }
                    composer.endReplaceGroup()
                    request.data(iconUrl)
                    val dimension = iconDimension(size, composer, 6)
                    composer.startReplaceGroup(1858124161)
                    // dpToPx returns a float that toInt truncates, so 48.75 px becomes 48. That
                    // one value sets both width and height of the requested size.
                    val px = dpToPx(dimension, composer).toInt()
                    composer.endReplaceGroup()
                    val imageSize = Size(px, px)
                    request.size(imageSize)
                    // The painter is remembered from the built request, and the icon modifier
                    // comes from disabledAppearance with the enabled flag.
                    SizedIcon(
                        rememberAsyncImagePainter(request.build(), null, composer, 0, 30),
                        disabledAppearance(Modifier, enabled, 0L, composer, 6, 6),
                        size,
                        null,
                        composer,
                        384,
                        8
                    )
                    composer.endReplaceGroup()
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Modifier.scale only affects drawing, so the switch still occupies its full
                    // unscaled layout size.
                    val modifier = Modifier.scale(0.75f)
                    composer.startReplaceGroup(-577730787)
                    val colorSchemeLocal = LocalColorScheme
                    val checkedThumb = composer.consume(colorSchemeLocal).onPrimary
                    val checkedTrack = composer.consume(colorSchemeLocal).primary
                    val checkedBorder = composer.consume(colorSchemeLocal).primary
                    // White serves as both the checked and the unchecked icon color.
                    val iconColor = Color.White
                    val uncheckedThumb = composer.consume(colorSchemeLocal).onSurfaceVariant
                    val uncheckedTrack = composer.consume(colorSchemeLocal).onBackground.copy(alpha = 0.1f)
                    val uncheckedBorder = composer.consume(colorSchemeLocal).onSurfaceVariant
                    // Disabled colors are made opaque by compositing a translucent token over the
                    // surface. At alpha 0.12, each channel becomes 0.12 of the token plus 0.88 of
                    // the surface, so nothing behind the switch shows through.
                    val disabledCheckedThumb = colorSchemeToken(35, composer).copy(alpha = 1.0f)
                        .compositeOver(composer.consume(colorSchemeLocal).surface)
                    val disabledCheckedTrack = colorSchemeToken(18, composer).copy(alpha = 0.12f)
                        .compositeOver(composer.consume(colorSchemeLocal).surface)
                    // The disabled checked border is transparent rather than composited like the
                    // other disabled colors.
                    val disabledCheckedBorder = Color.Transparent
                    val disabledCheckedIcon = colorSchemeToken(18, composer).copy(alpha = 0.38f)
                        .compositeOver(composer.consume(colorSchemeLocal).surface)
                    val disabledUncheckedThumb = colorSchemeToken(18, composer).copy(alpha = 0.38f)
                        .compositeOver(composer.consume(colorSchemeLocal).surface)
                    val disabledUncheckedTrack = colorSchemeToken(39, composer).copy(alpha = 0.12f)
                        .compositeOver(composer.consume(colorSchemeLocal).surface)
                    val disabledUncheckedBorder = colorSchemeToken(18, composer).copy(alpha = 0.12f)
                        .compositeOver(composer.consume(colorSchemeLocal).surface)
                    val disabledUncheckedIcon = colorSchemeToken(39, composer).copy(alpha = 0.38f)
                        .compositeOver(composer.consume(colorSchemeLocal).surface)
                    val colors = SwitchColors(
                        checkedThumb, checkedTrack, checkedBorder, iconColor,
                        uncheckedThumb, uncheckedTrack, uncheckedBorder, iconColor,
                        disabledCheckedThumb, disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon,
                        disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon
                    )
                    composer.endReplaceGroup()
                    // In this mode content must be a Function1. The cast checks only that raw
                    // type, not its Boolean parameter.
                    @Suppress("UNCHECKED_CAST") val onCheckedChange = payload as Function1<Boolean, Unit>
                    Switch(selected, onCheckedChange, modifier, enabled, colors, composer, 384)
                }
            }
        }
    }
}
