/*
 * Draws the amount-entry section of the stablecoin flow and switches between an offer-not-found
 * view and an amount form. isOfferNotFound picks the body and also the bottom button's label and
 * action: either Close with onCloseClick, or Continue with state.onContinueClick. isProcessing
 * swaps the title to the processing string, hides the Change link, is passed on to the amount
 * field and disables the bottom button. The amount text, change handler, error and continue action
 * come from StableCoinUiState. The options dropdown is fed separately by options and
 * onOptionSelected.
 */
package funds

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import buttons.AppButtonColors
import buttons.PrimaryButton
import dimens.Spacing
import icons.ic_chevron_right
import illustrations.offer_not_found_illustration
import inputs.AmountInputField
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.resources.Res
import strings.change
import strings.close
import strings.continue_button
import strings.enter_amount_title
import strings.offer_not_found
import strings.processing_title
import theme.LocalAppColors
import theme.LocalAppTypography
import icons.Res as IconsRes
import illustrations.Res as IllustrationsRes

@Composable
internal fun StableCoinSectionContent(
    isOfferNotFound: Boolean,
    state: StableCoinUiState,
    isProcessing: Boolean,
    onCloseClick: () -> Unit,
    onChangeClick: () -> Unit,
    options: OptionsState,
    onOptionSelected: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.padding(Spacing.large),
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
    ) {
        // When the offer is missing, no amount field or dropdown appears, so the amount data in
        // state goes unused and only the illustration and message show.
        if (isOfferNotFound) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painterResource(IllustrationsRes.drawable.offer_not_found_illustration),
                    "Offer not found illustration",
                )
                Text(
                    text = stringResource(Res.string.offer_not_found),
                    color = LocalAppColors.current.accent,
                    style = LocalAppTypography.current.body,
                )
            }
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the title take the spare width, which pushes the Change link to
                // the end of the row.
                Text(
                    text = stringResource(if (isProcessing) Res.string.processing_title else Res.string.enter_amount_title),
                    modifier = Modifier.weight(1f),
                    style = LocalAppTypography.current.title,
                )
                // The Change link is left out of the layout entirely while processing, so
                // onChangeClick cannot fire during that time.
                if (!isProcessing) {
                    Row(
                        modifier = Modifier.clickable { onChangeClick() },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(Res.string.change),
                            color = LocalAppColors.current.accent,
                            style = LocalAppTypography.current.link,
                        )
                        Icon(
                            painterResource(IconsRes.drawable.ic_chevron_right),
                            null,
                            tint = LocalAppColors.current.accent,
                        )
                    }
                }
            }
            // AmountFieldLabel and OptionsDropdown are wrapped in lambdas so the field composes
            // them as slots. isProcessing is handed on as the last argument.
            AmountInputField(
                state.amount.text,
                state.onAmountChange,
                { AmountFieldLabel(state) },
                null,
                state.amountError,
                { OptionsDropdown(options, onOptionSelected) },
                isProcessing,
            )
        }
        // For example, isOfferNotFound = true with isProcessing = false gives an enabled Close
        // button that calls onCloseClick. Any case with isProcessing = true gives a disabled
        // button.
        PrimaryButton(
            text = if (isOfferNotFound) stringResource(Res.string.close) else stringResource(Res.string.continue_button),
            onClick = if (isOfferNotFound) onCloseClick else state.onContinueClick,
            modifier = Modifier.fillMaxWidth(),
            colors = AppButtonColors(
                LocalAppColors.current.buttonContainer,
                LocalAppColors.current.buttonContent,
                LocalAppColors.current.buttonDisabledContainer,
                LocalAppColors.current.buttonDisabledContent,
            ),
            enabled = !isProcessing,
        )
    }
}
