/*
 * Wraps the payment sheet in a full-size surface drawn with the given border color and passes
 * every other parameter unchanged to PaymentSheetContent. No state is created or read here. The
 * caller owns the MutableState holders: expanded flag, title, subtitle, validation state and
 * selected option. Any write the sheet makes to them reaches the caller on its next recomposition.
 */
package app.cashback

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.util.UiHelpers
import funds.OfferUi
import funds.PaymentMethod2

/**
 * The parameters mirror PaymentSheetContent one to one, apart from borderColor, which only the
 * surface uses. A parameter added to the sheet has to be threaded through here as well.
 */
@Composable
fun PaymentScaffoldContent(
    paddingValues: PaddingValues,
    borderColor: Long,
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
    UiHelpers.showSurfaceWithContent(
        modifier = Modifier.fillMaxSize(),
        borderColor = borderColor,
    ) {
        PaymentSheetContent(
            paddingValues = paddingValues,
            viewModel = viewModel,
            onSelectMethod = onSelectMethod,
            onPayClick = onPayClick,
            onOptionSelected = onOptionSelected,
            onEditClick = onEditClick,
            onDismiss = onDismiss,
            isExpanded = isExpanded,
            onBackClick = onBackClick,
            onRetryClick = onRetryClick,
            title = title,
            subtitle = subtitle,
            validationState = validationState,
            onAmountChanged = onAmountChanged,
            onNameChanged = onNameChanged,
            onLocaleChanged = onLocaleChanged,
            onFocusChanged = onFocusChanged,
            onSubmitClick = onSubmitClick,
            selectedOption = selectedOption,
        )
    }
}
