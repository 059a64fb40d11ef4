/*
 * Eight small fixed composables, selected by an integer variant: a spacer, two provider images,
 * two informational list rows and three tinted icons. The companion object holds one named
 * instance per variant. Each instance is invoked like a composable function with no arguments.
 */
package app.cashback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import app.icons2.AppIcons
import app.icons2.Bolt
import app.icons2.Lock
import app.icons2.Mic
import app.resources.Res
import app.resources.firstInfoSubtitle
import app.resources.firstInfoTitle
import app.resources.rampProviderIcon
import app.resources.rampProviderLogo
import app.resources.secondInfoSubtitle
import app.resources.secondInfoTitle
import app.theme.LocalMintColors
import app.ui.icon.DrawPainterImage
import app.ui.list.ListItemRow
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * variant is checked on every call. Values 0 to 6 pick one specific item, and every other value,
 * including 7, draws the lock icon.
 */
class RampComposables(private val variant: Int) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> Spacer(Modifier.height(8.dp))
            // The provider logo and the provider icon are both drawn at 44 dp square without a
            // content description. Only the logo adds a circular background.
            1 -> Image(
                painterResource(Res.drawable.rampProviderLogo),
                null,
                Modifier.size(44.dp).background(Color.Unspecified, CircleShape),
            )
            2 -> Image(painterResource(Res.drawable.rampProviderIcon), null, Modifier.size(44.dp))
            // The two info rows differ only in their title and subtitle strings and in which
            // shared leading icon they use.
            3 -> ListItemRow(
                stringResource(Res.string.firstInfoTitle),
                subtitle = stringResource(Res.string.firstInfoSubtitle),
                leadingIcon = RowIcons.secondaryIcon,
            )
            4 -> ListItemRow(
                stringResource(Res.string.secondInfoTitle),
                subtitle = stringResource(Res.string.secondInfoSubtitle),
                leadingIcon = RowIcons.primaryIcon,
            )
            // All three icons read their tint from LocalMintColors at composition time, so they
            // recompose with the theme's icon colour.
            5 -> DrawPainterImage(rememberVectorPainter(AppIcons.Bolt), null, iconColor = LocalMintColors.current.icon)
            6 -> DrawPainterImage(rememberVectorPainter(AppIcons.Mic), null, iconColor = LocalMintColors.current.icon)
            else -> DrawPainterImage(rememberVectorPainter(AppIcons.Lock), null, iconColor = LocalMintColors.current.icon)
        }
    }

    /**
     * One shared instance per variant, from spacer at 0 to lockIcon at 7, which also matches the
     * else branch.
     */
    companion object {
        val spacer = RampComposables(0)
        val providerLogo = RampComposables(1)
        val providerIcon = RampComposables(2)
        val firstInfoRow = RampComposables(3)
        val secondInfoRow = RampComposables(4)
        val boltIcon = RampComposables(5)
        val micIcon = RampComposables(6)
        val lockIcon = RampComposables(7)
    }
}
