/*
 * Draws the withdraw flow's Compose screens: the pocket list, amount entry, cash-out screen,
 * confirmation and bottom sheet. Each one reads a single component's state flow with
 * collectAsState and sends clicks and edits straight back to that component. Each installs a
 * BackHandler, so system back goes to its component, or to the sheet's onDismiss callback. Apart
 * from remembered error text and the confirmation's coroutine scope, the screens keep no state of
 * their own, and each recomposes when its flow emits.
 */
package withdraw

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.change_method
import app.resources.strings.confirm
import app.resources.strings.continue_
import app.resources.strings.fee_up_to
import app.resources.strings.from_which_pocket
import app.resources.strings.all_methods
import app.resources.strings.next
import app.resources.strings.to_exchange
import app.resources.strings.to_exchange_description
import app.resources.strings.total_amount
import app.resources.strings.total_balance
import app.resources.strings.withdraw
import app.resources.strings.withdraw_pocket_selection_footer_message
import app.resources.strings.withdraw_pocket_selection_header_message
import app.resources.strings.withdraw_pocket_selection_screen_title
import app.resources.strings.withdraw_to
import app.resources.strings.withdrawal
import app.resources.strings.withdrawal_to
import app.resources.strings.withdrawing_cash_via
import app.strings.ErrorMessage
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import screens.TitledScreen

/** The pocket to withdraw from, with its balance. */
@Composable
internal fun PocketSelectionScreen(component: WithdrawComponent) {
    // The value is read during composition, so the list redraws each time the pockets flow emits a
    // new state.
    val pockets = component.pockets.collectAsState().value
    BackHandler(onBack = component::onBack)
    TitledScreen(Res.string.withdraw_pocket_selection_screen_title) {
        Text(stringResource(Res.string.withdraw_pocket_selection_header_message))
        Text(stringResource(Res.string.from_which_pocket), style = MaterialTheme.typography.titleMedium)
        // Only BalancesSuccess lists pockets. Every other state, including Loading, shows a
        // spinner in the same place.
        when (val loaded = pockets) {
            is BalancesSuccess -> loaded.balances.forEach { money ->
                OutlinedButton(onClick = { component.selectToken(money.currency) }, modifier = Modifier.fillMaxWidth()) {
                    // The label is the currency's display code, two spaces, then the amount, for
                    // example "CODE  12.5".
                    Text(money.currency.displayCode() + "  " + money.amount)
                }
            }
            else -> CircularProgressIndicator()
        }
        Text(stringResource(Res.string.withdraw_pocket_selection_footer_message), style = MaterialTheme.typography.bodySmall)
    }
}

/** An amount's error message, resolved once per message. */
@Composable
internal fun ErrorText(error: ErrorMessage?) {
    // remember, keyed on the message, resolves it once and again only when a different message
    // arrives. A null error draws nothing.
    error?.let { Text(remember(it) { it.resolve() }, color = MaterialTheme.colorScheme.error) }
}

/** The amount to withdraw with the chosen method: checked against the method's limits and the balance. */
@Composable
internal fun WithdrawAmountScreen(component: AmountEntryComponent) {
    val state = component.state.collectAsState().value
    BackHandler(onBack = component::onBack)
    TitledScreen(Res.string.withdraw) {
        // The field always shows state.amount, so typed text appears only after onAmountEntered
        // has fed it back into the component's state.
        TextField(state.amount, { component.onAmountEntered(it) }, Modifier.fillMaxWidth(), label = { Text(state.currency) })
        ErrorText(state.error)
        // The component decides when Next is allowed through state.allowNext.
        Button(onClick = component::onNext, enabled = state.allowNext, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.next)) }
    }
}

/** The v3 withdraw screen: the balance, the method, the amount and the best offer for it. */
@Composable
internal fun WithdrawCashScreen(component: OfframpComponent) {
    val state = component.stateHolder.collectAsState().value
    BackHandler(onBack = component::onBack)
    TitledScreen(Res.string.withdraw) {
        Text(stringResource(Res.string.total_balance) + ": " + state.balance)
        (state.paymentMethodState as? LoadedPaymentMethod)?.let { loaded ->
            Text(stringResource(Res.string.withdrawing_cash_via) + " " + loaded.paymentMethod.displayName)
            // The id of the method now shown goes back to the component's selectPaymentMethod.
            TextButton(onClick = { component.selectPaymentMethod(loaded.paymentMethod.id) }) { Text(stringResource(Res.string.change_method)) }
        }
        TextField(state.amountState.amount, { component.updateAmount(it, true) }, Modifier.fillMaxWidth(), label = { Text(state.amountState.currency) })
        ErrorText(state.amountState.errorMessage)
        // A loaded offer becomes a tappable card that selects it. OfferLoading shows a spinner,
        // and OfferIdle, NoOffer or any other state draws nothing.
        when (val offer = state.offerState) {
            is LoadedOffer -> Card(Modifier.fillMaxWidth().clickable { component.selectOffer(offer.offer) }) {
                Column(Modifier.padding(16.dp)) {
                    Text(offer.offer.provider.name, style = MaterialTheme.typography.titleMedium)
                    Text(offer.offer.amount.format() + " " + offer.offer.currencyCode)
                }
            }
            OfferLoading -> CircularProgressIndicator()
            else -> {}
        }
        // The method id and amount are read when the button is tapped. If either is null,
        // return@Button leaves the lambda and nothing is submitted, even when continueEnabled lets
        // the button be pressed.
        Button(onClick = { component.submitWithdraw(component.getPaymentMethodId() ?: return@Button, component.getAmount() ?: return@Button) }, enabled = state.continueEnabled, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.continue_)) }
    }
}

/** The payout's confirmation (with v3): amount, fee and total to the provider; confirm sends it. */
@Composable
internal fun WithdrawConfirmScreen(component: WithdrawConfirmComponent) {
    val state = component.stateValue.collectAsState().value
    // This scope belongs to the composition, so a confirmWithdraw still running is cancelled when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    BackHandler(onBack = component::onBack)
    TitledScreen(Res.string.withdrawal) {
        Text(stringResource(Res.string.withdrawal_to) + " " + state.providerName)
        Text(state.amount + " " + state.currency.displayCode(), style = MaterialTheme.typography.headlineSmall)
        // The fiat line appears only when fiatAmount is not null.
        state.fiatAmount?.let { Text(it) }
        Text(stringResource(Res.string.fee_up_to) + " " + state.feeAmount)
        Text(stringResource(Res.string.total_amount) + " " + state.totalAmount)
        // Each press launches confirmWithdraw in that scope. Whether a second press can start
        // another send depends on the component setting state.sending, which disables the button.
        Button(onClick = { scope.launch { component.confirmWithdraw() } }, enabled = !state.sending, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.confirm))
        }
    }
}

/** The withdraw sheet over the screen: withdraw with local methods in the user's currency, or to an exchange. */
@Composable
internal fun WithdrawSheet(component: WithdrawComponent2) {
    val state = component.state.collectAsState().value
    // Back calls the sheet's onDismiss callback rather than a component method.
    BackHandler(onBack = component.callbacks.onDismiss)
    // A full-size box with BottomCenter alignment pins the surface to the bottom edge, so it sits
    // like a sheet over the screen.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Surface(Modifier.fillMaxWidth(), tonalElevation = 8.dp, shadowElevation = 8.dp) {
            Column(Modifier.padding(24.dp)) {
                Text(stringResource(Res.string.withdraw_to), style = MaterialTheme.typography.titleLarge)
                TextButton(onClick = component.callbacks.onLocalWithdrawClick) {
                    // Example: with localCurrency "EUR" the label is the all_methods text followed
                    // by " (EUR)". A null currency adds nothing.
                    Text(stringResource(Res.string.all_methods) + (state.localCurrency?.let { " ($it)" } ?: ""))
                }
                TextButton(onClick = component.callbacks.onExchangeWithdrawClick) { Text(stringResource(Res.string.to_exchange)) }
                Text(stringResource(Res.string.to_exchange_description), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
