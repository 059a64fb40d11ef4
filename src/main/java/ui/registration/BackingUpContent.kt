/*
 * Renders the backing-up dialog as an elevated surface with extra-large corners. Inside is a
 * scrollable body with an image, a centered title and the message, and below it a fixed pair of
 * confirm and cancel buttons. BackingUpContent only wraps BackingUpBody in that Surface. The
 * body's one scroll state drives the scroll indicator and the inner verticalScroll, and also
 * decides the bottom padding. Each button reports its press through EventReporter before calling
 * the matching callback.
 */
package ui.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics.EventReporter
import app.resources.Res
import app.generated.resources.backing_up_confirm
import app.generated.resources.backing_up_image
import app.generated.resources.backing_up_title
import app.generated.resources.cancel
import app.util.ButtonPair
import app.util.scrollIndicator
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun BackingUpContent(
    onAction: () -> Unit,
    eventReporter: EventReporter,
    onCancel: () -> Unit,
    message: String,
    isLoading: Boolean,
) = Surface(Modifier, MaterialTheme.shapes.extraLarge, shadowElevation = 12.dp) {
    BackingUpBody(onAction, eventReporter, onCancel, message, isLoading)
}

@Composable
private fun BackingUpBody(
    onAction: () -> Unit,
    eventReporter: EventReporter,
    onCancel: () -> Unit,
    message: String,
    isLoading: Boolean,
) {
    val scrollState = rememberScrollState()
    Column {
        // weight(1f, fill = false) lets this area shrink to its content but grow no larger than
        // the space left, so the ButtonPair below keeps its room.
        Box(Modifier.weight(1f, fill = false).scrollIndicator(scrollState, 12, true)) {
            // Bottom padding is only needed when the content can scroll
            val bottomPadding =
                if (!scrollState.canScrollForward && !scrollState.canScrollBackward) 0.dp else 24.dp
            Column(
                Modifier.verticalScroll(scrollState).padding(24.dp, 24.dp, 24.dp, bottomPadding),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Image(
                    painterResource(Res.drawable.backing_up_image),
                    null,
                    Modifier.align(Alignment.CenterHorizontally),
                )
                Text(
                    stringResource(Res.string.backing_up_title),
                    Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                )
                // Inside this block, text that uses the default color and style picks up
                // onSurfaceVariant and bodyMedium, which sets the message apart from the title.
                CompositionLocalProvider(
                    LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant,
                    LocalTextStyle provides MaterialTheme.typography.bodyMedium,
                ) {
                    BackingUpMessage(message, isLoading)
                }
            }
        }
        // The buttons sit outside the scrolling Box, so they stay in place while the body scrolls.
        ButtonPair(
            stringResource(Res.string.backing_up_confirm),
            stringResource(Res.string.cancel),
            {
                eventReporter.reportConfirm()
                onAction()
            },
            {
                eventReporter.reportCancel()
                onCancel()
            },
            Modifier.padding(horizontal = 24.dp),
        )
    }
}
