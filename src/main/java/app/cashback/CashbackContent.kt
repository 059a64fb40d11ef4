/*
 * Builds the cashback flow's screen bodies, each returned as a composable lambda instead of being
 * composed directly, so the caller supplies the content padding or the BoxWithConstraints scope.
 * One body is a text-field amount entry with a two-column suggestion grid, one is an on-screen
 * keypad entry with a currency chip, and one shows a header, the loaded offers and a purchase
 * status dialog. All displayed data comes in as parameters and every user action goes out through
 * a callback. The only state held here is a remembered FocusRequester and scroll state.
 */
package app.cashback

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.cashback.generated.resources.Res as CashbackRes
import app.cashback.generated.resources.cashback_header
import app.common.generated.resources.Res as CommonRes
import app.common.generated.resources.app_logo
import app.components.ConfirmFooter
import app.components.DropdownIcon
import app.components.OfferList
import app.components.OffersSummary
import app.components.PurchaseStatusDialog
import app.currency.CurrencyIcon
import app.currency.CurrencyInfo
import app.design.ChipColors
import app.design.ChipSize
import app.design.KeypadMode
import app.design.SelectorChip
import app.dimens.Dimens
import app.effects.LaunchedOnce
import app.input.AmountFieldState
import app.keypad.NumberKeypad
import app.offers.CashbackOffersState
import app.offers.OffersLoaded
import app.offers.PurchaseCancelled
import app.offers.PurchaseFailed
import app.offers.PurchaseInProgress
import app.strings.ErrorMessage
import app.strings.generated.resources.Res as StringsRes
import app.strings.generated.resources.cashback_confirm
import app.strings.generated.resources.cashback_confirm_hint
import app.textfield.AmountTextField
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.disabledColor
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The caller's content padding is applied first, then the fixed 24dp side and bottom insets;
 * imePadding adds room for the soft keyboard so the Next button is not covered by it.
 */
fun amountSelectionContent(
    suggestions: AmountSuggestions,
    onSuggestionClick: (String) -> Unit,
    onNext: () -> Unit,
    allowNext: Boolean,
    amount: String,
    onAmountChange: (String) -> Unit,
    currency: String,
    errorMessage: ErrorMessage?,
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp)
            .imePadding(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The style is provided through LocalTextStyle rather than passed as an argument, so any
        // composable inside the provider that reads LocalTextStyle picks up displayMedium.
        val textStyle = MaterialTheme.typography.displayMedium
        // remember keeps the same FocusRequester across recompositions; a new instance on each
        // pass would no longer be the one attached to the field.
        val focusRequester = remember { FocusRequester() }
        CompositionLocalProvider(LocalTextStyle provides textStyle) {
            // onDone checks allowNext itself, so the keyboard's done action cannot move on while
            // the Next button is disabled.
            AmountInputField(
                amount = amount,
                onAmountChange = onAmountChange,
                currency = currency,
                errorMessage = errorMessage,
                focusRequester = focusRequester,
                onDone = { if (allowNext) onNext() },
            )
        }
        // Focus is requested from an effect, after the field has been composed and the requester
        // attached to it, not inline during composition.
        LaunchedOnce { focusRequester.requestFocus() }

        // One modifier is shared by all suggestion items, so every item is at least 56dp tall.
        val itemModifier = Modifier.heightIn(min = 56.dp)
        // Two fixed columns; weight(1f) gives the grid only the height left over in the Column,
        // which keeps the Next button at the bottom, and the grid scrolls when the suggestions do
        // not fit.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each suggestion's click is forwarded to onSuggestionClick with a String value.
            amountSuggestionItems(suggestions, itemModifier, onSuggestionClick)
        }
        // Button enablement follows allowNext, the same flag that gates onDone above.
        Button(
            onClick = onNext,
            modifier = Modifier.fillMaxWidth(),
            enabled = allowNext,
        ) {
            Text(text = "Next")
        }
    }
}

/**
 * Unlike amountSelectionContent, input here arrives as AmountInputEvent values from the keypad
 * rather than as whole strings, and the entered value lives in the AmountFieldState passed in.
 */
fun amountKeypadContent(
    hapticFeedback: HapticFeedback,
    onNext: () -> Unit,
    allowNext: Boolean,
    inputState: AmountFieldState,
    currency: CurrencyInfo,
    onCurrencyClick: () -> Unit,
    onInput: (AmountInputEvent) -> Unit,
    onClearClick: () -> Unit,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    Column {
        // weight(1f) on this inner Column leaves the Next button below it, outside the scrolling
        // area, so the button stays visible while the field, chip and keypad scroll on short
        // screens.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.weight(1f))
            // Two styles are passed: the display style, and the same style recoloured with
            // textHint, which goes with the hint "0".
            AmountTextField(
                inputState,
                Modifier.padding(bottom = Dimens.smallPadding),
                LocalAppTypography.current.display,
                LocalAppTypography.current.display.copy(color = LocalAppColors.current.textHint),
                hint = "0",
            )
            // Tapping the chip calls onCurrencyClick; the chip shows the currency symbol with
            // CurrencyIcon before it and DropdownIcon after it, coloured from the panel and text
            // colours of LocalAppColors.
            SelectorChip(
                currency.symbol,
                onCurrencyClick,
                null,
                ChipSize.Medium,
                ChipColors(
                    LocalAppColors.current.panelBackground,
                    LocalAppColors.current.panelOutline,
                    LocalAppColors.current.text,
                    disabledColor(LocalAppColors.current.text),
                ),
                false,
                { CurrencyIcon(currency) },
            ) {
                DropdownIcon()
            }
            Spacer(Modifier.weight(1f))
            // Currencies with decimals get a keypad with a decimal separator
            val mode = if (currency.asset.decimals > 0) KeypadMode.DECIMAL else KeypadMode.INTEGER
            // Each digit becomes AmountInputEvent.Digit and delete becomes AmountInputEvent.Delete
            // through onInput, while clear goes straight to onClearClick; the last callback does
            // nothing. For example, an asset with 2 decimals gets DECIMAL and one with 0 gets
            // INTEGER.
            NumberKeypad(
                mode,
                { onInput(AmountInputEvent.Digit(it)) },
                { onInput(AmountInputEvent.Delete) },
                onClearClick,
                {},
            )
            // Fixed 24dp gap between the keypad and the Next button.
            Spacer(Modifier.size(24.dp))
        }
        // The LongPress haptic fires only on an actual tap, since a disabled Button does not
        // invoke onClick, and it runs before onNext.
        Button(
            onClick = {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onNext()
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = allowNext,
        ) {
            Text(text = "Next")
        }
    }
}

/**
 * Only the header, and the status dialog when requested, appear until state.content is
 * OffersLoaded.
 */
fun cashbackOffersContent(
    state: CashbackOffersState,
    onOfferClick: (RampOffer) -> Unit,
    onShowAllClick: () -> Unit,
    showContinueButton: Boolean,
    onContinue: () -> Unit,
    onSecondaryClick: () -> Unit,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Box overlays the app logo, centred, on the 280dp header image, which is cropped to
        // fill the width.
        Box {
            Image(
                painter = painterResource(CashbackRes.drawable.cashback_header),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(280.dp),
                contentScale = ContentScale.Crop,
            )
            Image(
                painter = painterResource(CommonRes.drawable.app_logo),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )
        }

        // Copying into a local val lets the `is OffersLoaded` check smart-cast it, which a
        // property read through state cannot do.
        val content = state.content
        if (content is OffersLoaded) {
            Spacer(Modifier.height(16.dp))
            OffersSummary(content.result.summary, Modifier.padding(horizontal = 24.dp))
            Spacer(Modifier.height(16.dp))
            OfferList(
                content.result.offers,
                onOfferClick,
                onShowAllClick,
                Modifier.padding(horizontal = 24.dp),
            )
            // Inside the fillMaxSize Column this spacer takes all leftover height, pushing the
            // button or footer to the bottom edge.
            Spacer(Modifier.weight(1f))
            // Both branches call onContinue; only ConfirmFooter also offers onSecondaryClick.
            if (showContinueButton) {
                Button(
                    onClick = onContinue,
                    modifier = Modifier
                        .padding(24.dp)
                        .fillMaxWidth(),
                ) {
                    Text(text = "Continue")
                }
            } else {
                ConfirmFooter(
                    stringResource(StringsRes.string.cashback_confirm),
                    stringResource(StringsRes.string.cashback_confirm_hint),
                    onContinue,
                    onSecondaryClick,
                    Modifier.padding(horizontal = 24.dp),
                )
            }
        }

        // The dialog depends only on showStatus, not on whether offers have loaded.
        // PurchaseInProgress gives (true, false); PurchaseFailed or PurchaseCancelled gives
        // (false, true); any other status gives (false, false).
        if (state.showStatus) {
            val status = state.status
            PurchaseStatusDialog(
                onDismiss,
                onRetry,
                status is PurchaseInProgress,
                status is PurchaseFailed || status is PurchaseCancelled,
                null,
            )
        }
    }
}
