/*
 * Wraps WithdrawScreenContent, adding a remembered scroll state and a color-provider composition
 * local; every other argument passes through unchanged.
 */
package withdraw

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import app.material.LocalDefaultColorProvider
import app.style.LocalDefaultStyle
import currency.Currency2
import currency.Token2

@Composable
fun WithdrawScreenPaddingContent(
	contentPadding: PaddingValues,
	onBack: () -> Unit,
	providerIcon: String,
	currency: Token2,
	onConfirm: () -> Unit,
	fiatAmount: String?,
	feeAmount: Currency2?,
	totalAmount: String,
	providerName: String,
	sending: String,
	showBadge: MutableState<Boolean>,
	showDetails: MutableState<Boolean>,
) {
	// Remembered so the scroll position survives recomposition; the content's scroll and shadow
	// share this one instance.
	val cardStyle = rememberScrollState()
	// Within this block, LocalDefaultColorProvider resolves to the current LocalDefaultStyle
	// value.
	CompositionLocalProvider(
		LocalDefaultColorProvider provides LocalDefaultStyle.current,
	) {
		WithdrawScreenContent(
			contentPadding = contentPadding,
			cardStyle = cardStyle,
			onBack = onBack,
			providerIcon = providerIcon,
			currency = currency,
			onConfirm = onConfirm,
			fiatAmount = fiatAmount,
			feeAmount = feeAmount,
			totalAmount = totalAmount,
			providerName = providerName,
			sending = sending,
			showBadge = showBadge,
			showDetails = showDetails,
		)
	}
}
