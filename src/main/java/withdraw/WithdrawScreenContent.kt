/*
 * Draws the withdrawal confirmation screen as a scrollable column of titled amount cards, followed
 * by at most one of a confirm dialog or a component row. Two boolean states owned by the caller
 * choose which one shows. The ScrollState passed as cardStyle drives both the scrolling and the
 * bottom shadow. Each overlay's callbacks clear its own flag, so the caller only has to set it.
 */
package withdraw

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.auth.bottomShadowOnScroll
import app.resources.Res
import app.resources.withdraw_dialog_confirm
import app.resources.withdraw_dialog_dismiss
import app.resources.withdraw_dialog_message
import app.resources.withdraw_dialog_title
import app.resources.withdraw_fiat_amount
import app.resources.withdraw_sending
import app.resources.withdraw_total
import app.theme.Dimens
import app.ui.AmountText
import app.ui.ConfirmDialog
import app.ui.TitledCard
import app.util2.ComponentRow
import currency.Currency2
import currency.Token2
import org.jetbrains.compose.resources.stringResource

@Composable
fun WithdrawScreenContent(
	contentPadding: PaddingValues,
	cardStyle: ScrollState,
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
	// The same ScrollState feeds bottomShadowOnScroll here and verticalScroll below, so the shadow
	// follows the column's real scroll position.
	Box(
		modifier = Modifier.padding(contentPadding).bottomShadowOnScroll(
			scrollState = cardStyle,
			cornerRadius = 12,
			canScroll = true,
		),
	) {
		Column(
			modifier = Modifier.verticalScroll(cardStyle).padding(Dimens.screenPadding),
		) {
			Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
				TitledCard(
					stringResource(Res.string.withdraw_total),
					null,
				) {
					AmountText(totalAmount, providerName)
				}
				TitledCard(
					stringResource(Res.string.withdraw_sending),
					null,
				) {
					AmountText(sending, currency)
				}
				// The fiat card appears only when both fiatAmount and feeAmount are non-null; if
				// either is null, it is skipped entirely.
				if (fiatAmount != null) {
					feeAmount?.let {
						TitledCard(
							stringResource(Res.string.withdraw_fiat_amount),
							null,
						) {
							AmountText(fiatAmount, feeAmount)
						}
					}
				}
			}
			// showBadge takes precedence over showDetails, so with both true only the dialog
			// shows. Confirm runs onBack and then clears showBadge; the other two callbacks only
			// clear it.
			if (showBadge.value) {
				ConfirmDialog(
					stringResource(Res.string.withdraw_dialog_title),
					stringResource(Res.string.withdraw_dialog_message),
					stringResource(Res.string.withdraw_dialog_confirm),
					stringResource(Res.string.withdraw_dialog_dismiss),
					{ onBack(); showBadge.value = false },
					{ showBadge.value = false },
					{ showBadge.value = false },
					null,
					null,
				)
			} else if (showDetails.value) {
				// The first callback only hides the row; the second calls onConfirm first and then
				// clears showDetails.
				ComponentRow(
					providerIcon,
					currency,
					{ showDetails.value = false },
					{ onConfirm(); showDetails.value = false },
				)
			}
		}
	}
}
