/*
 * Lays out a full-screen transaction form in three stacked blocks: a header row with an avatar, a
 * centered middle block with two amounts and a note field, and a bottom block with an optional
 * hint card, a value row, a toggle row and a confirm button. Apart from string resources, values
 * and callbacks come in through the constructor, and the only write the composable makes is
 * setting actionState to true. The header title falls back to subtitle, so headline null and
 * subtitle "abc" gives the title "abc".
 */
package app.velmerix.send

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.FormattedAmountText
import app.components.InfoCard
import app.components.InfoText
import app.components.ListRow
import app.components.NoteTextField
import app.components.SelectionMark
import app.components.SeparatorLine
import app.components.TransactionAvatar
import app.components.ValueRow
import currency.FormattedAmount
import app.dimens.Spacing
import app.resources.Res
import app.resources.confirm_button
import app.resources.hint_title
import app.resources.note_placeholder
import app.resources.toggle_label
import app.style.IconSize
import app.style.PrimaryButton
import app.style.RowSize
import app.style.SupportingText
import app.style.TitleStyle
import app.theme.AppTheme
import org.jetbrains.compose.resources.stringResource

/**
 * The fields are read on each recomposition but never change, so showing new values takes a new
 * instance; actionState is the only shared mutable state.
 */
class TransactionRowContent(
    private val headline: String?,
    private val subtitle: String?,
    private val footer: String?,
    private val caption: String?,
    private val leadingIcon: FormattedAmount,
    private val counterText: String,
    private val onValueChange: (String) -> Unit,
    private val trailingIcon: FormattedAmount,
    private val onSelected: (Boolean) -> Unit,
    private val enabled: Boolean,
    private val hasHint: Boolean,
    private val hint: String?,
    private val amountText: FormattedAmount,
    private val actionState: MutableState<Boolean>,
    private val onRowClick: () -> Unit,
    private val enabledState: Boolean,
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        // SpaceBetween pins the header to the top and the bottom block to the bottom, leaving the
        // middle block between equal gaps.
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // The subtitle line is only shown when a headline is present.
            ListRow(
                title = headline ?: subtitle,
                subtitle = if (headline == null) "" else subtitle,
                subtitleMaxLines = 5,
                size = RowSize.ExtraSmall,
                iconSize = IconSize.Large,
                titleStyle = TitleStyle.NormalBold,
                icon = { TransactionAvatar(subtitle, footer, headline, caption) },
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // leadingIcon is shown at title size, with its fraction part in the secondary text
                // color.
                FormattedAmountText(
                    amount = leadingIcon,
                    style = AppTheme.typography.title.copy(color = AppTheme.colors.textPrimary),
                    fractionStyle = AppTheme.typography.title.copy(color = AppTheme.colors.textSecondary),
                )
                // Both parts of trailingIcon share one secondary body style, so unlike the amount
                // above, the fraction part does not stand out.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    FormattedAmountText(
                        amount = trailingIcon,
                        style = AppTheme.typography.body.copy(color = AppTheme.colors.textSecondary),
                        fractionStyle = AppTheme.typography.body.copy(color = AppTheme.colors.textSecondary),
                    )
                }
                val placeholder = stringResource(Res.string.note_placeholder)
                // The field is controlled by counterText, so typed text appears only once the
                // caller passes it back; the counter is display only, so 51 characters show as
                // 51/50.
                NoteTextField(
                    value = counterText,
                    onValueChange = { onValueChange(it) },
                    placeholder = placeholder,
                    modifier = Modifier.heightIn(max = 200.dp),
                    supportingText = SupportingText("${counterText.length}/50"),
                )
            }
            Column {
                Column(
                    modifier = Modifier.padding(horizontal = Spacing.contentPadding),
                    verticalArrangement = Arrangement.spacedBy(Spacing.contentPadding),
                ) {
                    // The card needs both hasHint and a non-null hint, so hasHint true with hint
                    // null shows nothing; the Spacer adds sectionSpacing on top of the column's
                    // own spacing.
                    if (hasHint && hint != null) {
                        Spacer(modifier = Modifier.height(Spacing.sectionSpacing))
                        InfoCard(
                            title = stringResource(Res.string.hint_title),
                            containerColor = AppTheme.colors.surfaceVariant,
                            content = { InfoText(hint) },
                        )
                    }
                    // A click only ever sets actionState to true; clearing it is left to whoever
                    // observes it, so repeat clicks while it is true change nothing.
                    ValueRow(
                        text = amountText.toString(),
                        onClick = { actionState.value = true },
                    )
                    SeparatorLine(null, AppTheme.colors.divider)
                }
                // A click anywhere across the row reports the opposite of enabled, so enabled
                // false sends onSelected(true); the mark changes only when a new instance carries
                // the new value.
                ListRow(
                    title = stringResource(Res.string.toggle_label),
                    modifier = Modifier.clickable { onSelected(!enabled) }.fillMaxWidth(),
                    size = RowSize.Medium,
                    iconSize = IconSize.Large,
                    icon = { SelectionMark(enabled) },
                )
                Box(modifier = Modifier.padding(Spacing.buttonPadding)) {
                    // The button follows enabledState, which is separate from the toggle's
                    // enabled, and a press calls onRowClick.
                    PrimaryButton(
                        text = stringResource(Res.string.confirm_button),
                        onClick = onRowClick,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = enabledState,
                    )
                }
            }
        }
    }
}
