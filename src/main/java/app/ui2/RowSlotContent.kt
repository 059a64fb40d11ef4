/*
 * Lays out a leading slot, a single line of text and a trailing slot in one of three arrangements,
 * chosen by mode and enabled. Mode 0 draws a row with centered text inside a Box and can overlay a
 * progress indicator. Other modes draw either a title row when enabled, or a stacked column with
 * both slots above the text when not. The meaning of state depends on mode, so the two must be
 * passed together consistently.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.util4.withAlpha
import app.util5.withDefaultClip
import app.theme.LocalIndicatorColor
import app.theme.TypographyDefaults.TypographyHolder as LocalMintTypography
import app.layout.RowSlotDefaults

class RowSlotContent(
    val mode: Int,
    val state: Any,
    val enabled: Boolean,
    val leadingSlot: @Composable () -> Unit,
    val height: String,
    val col: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        if (mode == 0) {
            // Mode 0 requires state to be a SlotRowSizes; any other type throws ClassCastException
            // here.
            val content = state as SlotRowSizes
            Box {
                // Row minimum height, padding and spacing all come from the SlotRowSizes passed in
                // state.
                Row(
                    modifier =
                        Modifier
                            .heightIn(min = content.minHeight)
                            .padding(horizontal = content.horizontalPadding, vertical = content.verticalPadding)
                            .withAlpha(if (enabled) 0.0f else 1.0f),
                    horizontalArrangement = Arrangement.spacedBy(content.spacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    leadingSlot()
                    // Weight 1 gives the text all the width left between the two slots. A single
                    // line with ellipsis stops long text from pushing the slots out.
                    TextComponents.Text(
                        text = height,
                        modifier = Modifier.weight(1.0f),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    col()
                }
                // While enabled, the row is hidden and a progress indicator is shown over it
                if (enabled) {
                    // The 20.dp indicator is centered in the enclosing Box, so it sits on top of
                    // the row instead of taking space in it.
                    ContentDefaults.CircularProgressIndicator(
                        modifier = Modifier.size(20.dp).align(Alignment.Center),
                        color = LocalIndicatorColor.current,
                    )
                }
            }
        } else {
            // Any mode other than 0 requires state to be PaddingValues; otherwise this cast throws
            // ClassCastException.
            val content = state as PaddingValues
            if (enabled) {
                // The caller's padding is applied before the clip, so the clipped area lies inside
                // it. The RowSlotDefaults padding then insets the content within the clipped area.
                Row(
                    modifier =
                        Modifier
                            .padding(content)
                            .withDefaultClip()
                            .padding(
                                horizontal = RowSlotDefaults.horizontalPadding,
                                vertical = RowSlotDefaults.verticalPadding,
                            ),
                    horizontalArrangement = Arrangement.spacedBy(RowSlotDefaults.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    leadingSlot()
                    // Unlike mode 0, no textAlign is set, so the text keeps its default start
                    // alignment and uses titleLarge.
                    TextComponents.Text(
                        text = height,
                        modifier = Modifier.weight(1.0f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalMintTypography.current.titleLarge,
                    )
                    col()
                }
            } else {
                // Stacked form: both slots share the first line, and the text goes underneath in
                // titleSmall.
                Column(
                    modifier =
                        Modifier
                            .padding(content)
                            .withDefaultClip()
                            .padding(vertical = RowSlotDefaults.stackedPadding),
                    verticalArrangement = Arrangement.spacedBy(RowSlotDefaults.itemSpacing),
                ) {
                    Box(
                        modifier = Modifier.padding(horizontal = RowSlotDefaults.horizontalPadding).fillMaxWidth(),
                    ) {
                        // The slots are pinned to the start and end of the same full-width Box
                        // rather than placed in a Row, so no spacing is inserted between them.
                        Box(modifier = Modifier.align(Alignment.CenterStart)) {
                            leadingSlot()
                        }
                        Box(modifier = Modifier.align(Alignment.CenterEnd)) {
                            col()
                        }
                    }
                    // The text is inset by stackedPadding instead of horizontalPadding, so its
                    // edges can differ from the slots above it.
                    TextComponents.Text(
                        text = height,
                        modifier = Modifier.padding(horizontal = RowSlotDefaults.stackedPadding).fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalMintTypography.current.titleSmall,
                    )
                }
            }
        }
    }
}
