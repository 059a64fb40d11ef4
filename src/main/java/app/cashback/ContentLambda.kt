/*
 * Holds three fixed pieces of Compose content, chosen by an integer variant: a placeholder line,
 * the secondary button's label, and a scrollable intro screen. The intro screen shows an
 * illustration, a title and three bulleted points. One instance per variant is kept in the
 * companion object and called like a composable function. Only the intro branch reads its
 * argument, which must be the PaddingValues handed down by an enclosing layout.
 */
package app.cashback

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.rampIntroIllustration
import app.resources.rampIntroPoint1
import app.resources.rampIntroPoint2
import app.resources.rampIntroPoint3
import app.resources.rampIntroTitle
import app.resources.secondaryButtonLabel
import app.theme.TypographyDefaults.TypographyHolder as LocalMintTypography
import app.ui.list.ListItemRow
import app.ui.placeholder.PlaceholderLine
import app.ui.text.AppText
import app.utilstyle.Spacing
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * variant is checked on every call. 0 and 1 ignore the receiver, and any other value takes the
 * intro screen branch.
 */
class ContentLambda(private val variant: Int) {
    @Composable
    operator fun invoke(receiver: Any?) {
        when (variant) {
            // A 20 dp tall line that fills the width, with 8 dp of padding above and below it.
            0 -> PlaceholderLine(Modifier.padding(vertical = 8.dp).fillMaxWidth().height(20.dp))
            1 -> Text(stringResource(Res.string.secondaryButtonLabel))
            else -> {
                // The cast throws ClassCastException for anything that is not PaddingValues,
                // including null.
                val contentPadding = receiver as PaddingValues
                // The modifiers apply in order: system bar insets, then the caller's padding, then
                // horizontal spacing, all before fillMaxSize. The scroll state comes from
                // rememberScrollState, so the scroll offset survives recomposition.
                Column(
                    Modifier.systemBarsPadding()
                        .padding(contentPadding)
                        .padding(horizontal = Spacing.large)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The illustration has no content description, so accessibility services treat
                    // it as decorative.
                    Image(
                        painterResource(Res.drawable.rampIntroIllustration),
                        null,
                        Modifier.padding(bottom = Spacing.extraLarge),
                    )
                    // The inner column aligns the title and the points to the start edge with
                    // medium spacing between them. The outer column centres this whole group
                    // horizontally.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        AppText(stringResource(Res.string.rampIntroTitle), style = LocalMintTypography.current.title)
                        // Each point wraps to at most two lines, and each one uses its own shared
                        // bullet icon.
                        ListItemRow(stringResource(Res.string.rampIntroPoint1), maxLines = 2, leadingIcon = BulletIcons.first)
                        ListItemRow(stringResource(Res.string.rampIntroPoint2), maxLines = 2, leadingIcon = BulletIcons.second)
                        ListItemRow(stringResource(Res.string.rampIntroPoint3), maxLines = 2, leadingIcon = BulletIcons.third)
                    }
                }
            }
        }
    }

    /**
     * The three shared instances map names to variants: item is 0, buttonSecondary is 1 and
     * contentPadding is 2.
     */
    companion object { val item = ContentLambda(0); val buttonSecondary = ContentLambda(1); val contentPadding = ContentLambda(2) }
}
