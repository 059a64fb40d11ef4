/*
 * Renders the payment sheet from the view model's form and offers state, switching on the caller's
 * expanded flag. In the form branch, the cashback list and the offer state are copied from the
 * view model into local remembered state on each recomposition and fed to OfferInputs and
 * OffersSheet. User input leaves only through the callbacks: keypad digits and the separator go to
 * onLocaleChanged, and confirm calls onSubmitClick and then onEditClick. Paying from the offers
 * sheet first animates the sheet back to its initial detent through suspendInvokeContinuation, and
 * only then calls onPayClick.
 */
package app.cashback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import app.components.SectionContainer
import app.design.Dimens
import app.header.SheetHeader
import app.images.generated.resources.Res as ImageRes
import app.images.generated.resources.sheet_illustration
import app.keypad.AmountKeypad
import app.locale.LocaleInfo
import app.offers.OffersSheet
import app.strings.generated.resources.Res
import app.strings.generated.resources.sheet_confirm
import app.strings.generated.resources.sheet_status_message
import app.strings.generated.resources.sheet_status_title
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui2.AppText
import app.ui2.ComposeHelpers
import app.ui2.KeypadMode
import app.ui2.SheetDetents
import app.util.AppImage
import app.util.asDecimalFormat
import funds.CashbackUi
import funds.OfferDetails
import funds.OfferUi
import funds.OffersError
import funds.OffersLoaded
import funds.OffersLoading
import funds.PaymentMethod2
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import java.text.NumberFormat

/**
 * Content of the payment sheet: a status view while [isExpanded] is set,
 * otherwise the amount form, the confirm button and the offers sheet.
 */
@Composable
fun PaymentSheetContent(
    paddingValues: PaddingValues,
    viewModel: SuspendInvokeViewModel,
    onSelectMethod: (PaymentMethod2) -> Unit,
    onPayClick: (OfferUi) -> Unit,
    onOptionSelected: (OfferUi?, Boolean) -> Unit,
    onEditClick: (OfferUi?) -> Unit,
    onDismiss: (OfferUi?) -> Unit,
    isExpanded: MutableState<Boolean>,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    title: MutableState<String>,
    subtitle: MutableState<String>,
    validationState: MutableState<ImportSourceValidationState>,
    onAmountChanged: (String) -> Unit,
    onNameChanged: (String) -> Unit,
    onLocaleChanged: (String) -> Unit,
    onFocusChanged: () -> Unit,
    onSubmitClick: () -> Unit,
    selectedOption: MutableState<OfferUi?>,
) {
    // Only isExpanded chooses the branch. All remembered state of the form branch is created
    // inside the else branch, so switching to the status view drops it, and it starts fresh (empty
    // cashback list, no selected offer) when the form comes back.
    if (isExpanded.value) {
        Column(
            modifier = Modifier.padding(horizontal = Dimens.screenPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppImage(
                painterResource(ImageRes.drawable.sheet_illustration),
                null,
                Modifier.padding(bottom = Dimens.screenPadding),
            )
            AppText(
                text = stringResource(Res.string.sheet_status_title),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.titleMedium,
            )
            AppText(
                text = stringResource(Res.string.sheet_status_message),
                color = LocalAppColors.current.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
    } else {
        // This one sheet state is shared by OffersSheet, the pay coroutine that animates it back
        // to the initial detent, and the callback that reports the sheet's visibility.
        val bottomSheetState = ComposeHelpers.rememberBottomSheetState(SheetDetents.initial)
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = Dimens.screenPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            val cashbacks = remember { mutableStateOf(persistentListOf<CashbackUi>()) }
            // CashbackLoading leaves the last loaded list in place instead of clearing it, while
            // CashbackLoaded overwrites the list on every recomposition.
            when (val cashback = viewModel.form.cashback) {
                is CashbackLoading -> {}
                is CashbackLoaded -> cashbacks.value = cashback.items
            }
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)) {
                SheetHeader(title.value, subtitle.value, validationState.value, null, onBackClick, onRetryClick)
                SectionContainer {
                    OfferInputs(viewModel, onAmountChanged, onNameChanged, cashbacks)
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                val composeLocale = Locale.current
                // Keyed on the Compose locale, so a locale change recomputes the separator, but
                // the separator itself is read from LocaleInfo().locale, not from composeLocale.
                // For example, a German number format yields ',' and an English one '.'.
                val decimalSeparator = remember(composeLocale) {
                    val localeManager = LocaleInfo()
                    val locale = localeManager.locale
                    NumberFormat.getCurrencyInstance(locale).asDecimalFormat()
                    val decimalFormat = NumberFormat.getNumberInstance(locale).asDecimalFormat()
                    decimalFormat.isParseBigDecimal = true
                    decimalFormat.decimalFormatSymbols.decimalSeparator
                }
                val form = viewModel.form
                // Fractional input is only offered when the currency has decimal digits
                val keypadMode = if (form.currency.format.fractionDigits > 0) KeypadMode.DECIMAL else KeypadMode.INTEGER
                // Digits and the separator both go through onLocaleChanged, the separator as a
                // one-character string, and the fifth argument gives the keypad the same
                // separator. A currency with 2 fraction digits gets DECIMAL, one with 0 gets
                // INTEGER.
                AmountKeypad(
                    keypadMode,
                    { digit: String -> onLocaleChanged(digit) },
                    { onLocaleChanged(decimalSeparator.toString()) },
                    onFocusChanged,
                    { decimalSeparator },
                    Modifier.padding(horizontal = Dimens.itemSpacing),
                )
                // Confirm is enabled only when all three conditions hold: the amount text is
                // non-empty, the form reports canSubmit, and validation is exactly
                // ImportSourceValid. Any other validation state disables the button even when the
                // amount is filled in.
                val canConfirm = form.amountInput.value.text.isNotEmpty() &&
                    form.canSubmit &&
                    validationState.value == ImportSourceValid
                ComposeHelpers.PrimaryButton(
                    stringResource(Res.string.sheet_confirm),
                    {
                        // Submit runs before onEditClick, and onEditClick receives the caller's
                        // selectedOption, not the local selectedOffer taken from the offers list.
                        onSubmitClick()
                        onEditClick(selectedOption.value)
                    },
                    Modifier.fillMaxWidth().padding(bottom = Dimens.screenPadding),
                    enabled = canConfirm,
                )
            }
        }

        // These are local copies of the offers state. They are separate from the caller's
        // selectedOption, which the confirm, edit and dismiss paths read instead.
        val selectedOffer = remember { mutableStateOf<OfferUi?>(null) }
        val offerDetails = remember { mutableStateOf<OfferDetails?>(null) }
        val hasOffersError = remember { mutableStateOf(false) }
        val isLoadingOffers = remember { mutableStateOf(false) }
        // These writes run on every recomposition. While offers are loaded, selectedOffer is reset
        // to the first offer each time, or to null for an empty list. Loading and error keep the
        // previous offer and details.
        when (val offers = viewModel.offers) {
            is OffersLoaded -> {
                selectedOffer.value = offers.offers.firstOrNull()
                offerDetails.value = offers.details
                isLoadingOffers.value = false
                hasOffersError.value = false
            }
            is OffersLoading -> {
                // Loading and error only toggle the two flags, so after this block hasError and
                // isLoading are never both true.
                isLoadingOffers.value = true
                hasOffersError.value = false
            }
            is OffersError -> {
                hasOffersError.value = true
                isLoadingOffers.value = false
            }
        }
        // The scope is tied to this composition, so a pay coroutine still running is cancelled
        // when the form branch leaves composition.
        val scope = rememberCoroutineScope()
        OffersSheet(
            bottomSheetState,
            selectedOffer.value,
            offerDetails.value,
            onSelectMethod,
            { offer: OfferUi ->
                scope.launch { suspendInvokeContinuation(bottomSheetState, onPayClick, offer) }
            },
            { onOptionSelected(selectedOffer.value, true) },
            { onEditClick(selectedOption.value) },
            {
                // Dismiss first notifies with the caller's selectedOption, then reports the local
                // selectedOffer with false.
                onDismiss(selectedOption.value)
                onOptionSelected(selectedOffer.value, false)
            },
            { onOptionSelected(selectedOffer.value, bottomSheetState.isVisible) },
            hasError = hasOffersError.value,
            isLoading = isLoadingOffers.value,
        )
    }
}
