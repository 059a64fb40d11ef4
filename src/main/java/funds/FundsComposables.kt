/*
 * Holds reusable Compose UI pieces for the funds flow, stored as composable lambda values so
 * screens can pass them straight into slot parameters. They cover a centred loading state, an info
 * screen, a button label, lazy-list items for loading and notes, an empty column slot, and a block
 * showing the supported stablecoins followed by a warning. Colours and text styles come from
 * MaterialTheme and the theme's stepLabel and tokenLabel styles. The note and warning blocks are
 * tinted through LocalContentColor rather than by passing colours in.
 */
package funds

import addfunds.stepIcon
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import commonresources.funds_info_icon
import money.Currency
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.resources.Res
import resources.funds_info_description
import resources.funds_info_title
import resources.funds_loading_message
import resources.funds_outlined_action
import resources.funds_supported_tokens_label
import theme.stepLabel
import theme.tokenLabel
import tokens.currencyIcon
import commonresources.Res as CommonRes

/**
 * Shared composable lambdas used by the funds screens.
 */
object FundsComposables {

    /**
     * Receives the scaffold's content padding and applies it before the 24dp side margin, so the
     * content stays clear of bars and also keeps its own margin.
     */
    val loadingContent: @Composable (PaddingValues) -> Unit = { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one at the end have equal weight 1f, so they split the leftover
            // height evenly. That centres the spinner and message vertically even though the
            // arrangement is Top.
            Spacer(Modifier.weight(1f))
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = MaterialTheme.colorScheme.onSurface,
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(Res.string.funds_loading_message),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(Modifier.weight(1f))
        }
    }

    /**
     * Has a RowScope receiver so it can be passed directly as a button's content slot.
     */
    val outlinedButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.funds_outlined_action),
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
        )
    }

    /**
     * Fills the whole lazy item so the indicator can centre itself in the space given to it.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        FundsLoadingIndicator(Modifier.fillMaxSize())
    }

    /**
     * Scrolls vertically so that the title and description can still be reached when they are
     * taller than the screen.
     */
    val infoContent: @Composable (PaddingValues) -> Unit = { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .padding(horizontal = 24.dp)
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(56.dp))
            // The modifier order matters. The clip shapes the background into a circle, and the
            // padding that follows grows that circle by 24dp around the glyph.
            Icon(
                painter = painterResource(CommonRes.drawable.funds_info_icon),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(24.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(Res.string.funds_info_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineSmall,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(Res.string.funds_info_description),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    /**
     * Runs the shared note content with onSurfaceVariant as the default content colour, so any
     * text or icon in it that uses the default colour is drawn muted.
     */
    val noteItem: @Composable LazyItemScope.() -> Unit = {
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant,
            content = NoteComposables.noteContent,
        )
    }

    /**
     * A no-op slot for callers that require ColumnScope content but have nothing to show.
     */
    val emptyContent: @Composable ColumnScope.() -> Unit = {}

    val supportedTokensStep: @Composable ColumnScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Clipping, then background, then 2dp padding draws a 16dp primary-coloured disc
                // with the glyph inset to 12dp, tinted onPrimary so it contrasts with the disc.
                Icon(
                    painter = painterResource(stepIcon()),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primary)
                        .padding(2.dp),
                    tint = MaterialTheme.colorScheme.onPrimary,
                )
                Text(
                    text = stringResource(Res.string.funds_supported_tokens_label),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.stepLabel,
                )
            }
            // The small-shape clip comes before the background so the surfaceContainerLowest panel
            // gets rounded corners. The inner padding then spaces the token columns from the panel
            // edge.
            Row(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .background(MaterialTheme.colorScheme.surfaceContainerLowest)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The token list is fixed in this order, so the panel always shows these three
                // currencies left to right, whatever the user holds.
                for (currency in listOf(Currency.USDT, Currency.USDC, Currency.CUSD)) {
                    Column(
                        modifier = Modifier.padding(8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            painter = painterResource(currencyIcon(currency)),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                        )
                        // Shows the currency's symbol under its 32dp icon, centred in its column.
                        Text(
                            text = currency.symbol,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.tokenLabel,
                        )
                    }
                }
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The warning is placed in a Row after the token block, not inside it, and gets the
            // error colour as its default content colour, so its default-coloured text and icons
            // render in the error tint.
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colorScheme.error,
                content = WarningComposables.warningContent,
            )
        }
    }
}
