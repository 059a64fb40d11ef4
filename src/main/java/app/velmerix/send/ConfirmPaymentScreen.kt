/*
 * Draws the last screens of a payment, plus a confirm helper shared with the cash-link flow.
 * rememberConfirm gets an authenticator for the composition and returns a lambda that starts
 * authentication with a prompt and callbacks, so confirm buttons never act directly.
 * ConfirmPaymentScreen collects the payment's UI state and lets Confirm start authentication only
 * while the stage is IDLE. PaymentStatusScreen shows completion and offers a way out only once the
 * slow-transaction flag is set. EndReceiptScreen shows the receipt when the presenter's state is a
 * Success, and otherwise shows only Done.
 */
package app.velmerix.send

import X.o_2
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth2.AuthCallbacks2
import app.auth2.AuthenticatorProvider
import app.fees.PendingStatus
import app.resources.Res
import app.resources.strings.SendStrings
import app.resources.strings.close
import app.resources.strings.confirm
import app.resources.strings.confirmed
import app.resources.strings.done
import app.resources.strings.fee_up_to
import app.resources.strings.learn_more
import app.resources.strings.tap_for_more_details
import app.resources.strings.track_your_transaction
import app.resources.strings.tx_receipt_you_have_sent
import org.jetbrains.compose.resources.stringResource

/** A confirm (ConfirmPayment, ConfirmCallaLin) asks for device authentication first (DispatchAction kinds 6 and 12). */
@Composable
internal fun rememberConfirm(message: String, callbacks: AuthCallbacks2): () -> Unit {
    // The authenticator is obtained with the current composer, so rememberConfirm must be called
    // from inside a composition.
    val authenticator = AuthenticatorProvider.rememberAuthenticator(o_2.of(currentComposer))
    // The lambda only starts authentication; the outcome arrives later through callbacks, not as a
    // return value.
    return { authenticator.authenticate(message, callbacks) }
}

/**
 * The confirm step: the recipient, the amount and its token amount at the rate, the fee, the error with its
 * details, learn more, confirm (after device authentication) and back.
 */
@Composable
fun ConfirmPaymentScreen(component: ConfirmPaymentComponent) {
    val state by component.uiStateFlow.collectAsState()
    // The same resolved string is both the screen title and the authentication prompt.
    val title = stringResource(SendStrings.resource())
    // The component doubles as the AuthCallbacks2, so the authentication result goes to it.
    val confirm = rememberConfirm(title, component)
    BackHandler { component.onBack() }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        // A matched contact's name is shown in place of the recipient's phone number when there is
        // one.
        Text(state.contact?.name ?: state.recipientPhoneNumber)
        Text(state.amount.format(), style = MaterialTheme.typography.headlineMedium)
        Text(state.tokenAmount.format())
        // The rate line is skipped when the rate is null and also when it is an empty string.
        state.exchangeRate?.takeIf { it.isNotEmpty() }?.let { Text(it) }
        // The fee is shown as an upper bound, after the fee_up_to text; no line is drawn while the
        // fee is null.
        state.feeAmount?.let { Text(stringResource(Res.string.fee_up_to) + " " + it) }
        state.error?.let { error ->
            Text(error.message.resolve(), color = MaterialTheme.colorScheme.error)
            OutlinedButton(onClick = { component.onErrorDetailsClick(error) }) { Text(stringResource(Res.string.tap_for_more_details)) }
        }
        OutlinedButton(onClick = component::onLearnMoreClick) { Text(stringResource(Res.string.learn_more)) }
        // Confirm is enabled only in IDLE. In SENDING the button is disabled, so a second tap
        // cannot start another authentication.
        Button(onClick = confirm, enabled = state.stage == PaymentStage.IDLE, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.confirm))
        }
    }
}

/** The sent payment's status: pending until its receipt, then on to the end receipt; close once it is slow. */
@Composable
fun PaymentStatusScreen(component: PaymentStatusComponent) {
    val state by component.screenStateFlowReadOnly.collectAsState()
    // Back is taken over only while the slow message shows, and then it closes the screen. Before
    // that the handler is disabled, and back goes to whatever handler lies below.
    BackHandler(enabled = state.showSlowTransactionMessage) { component.onClose() }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(Res.string.track_your_transaction), style = MaterialTheme.typography.titleLarge)
        // The confirmed line appears only for COMPLETE; any other status shows just the title.
        if (state.transactionState == PendingStatus.COMPLETE) Text(stringResource(Res.string.confirmed))
        if (state.showSlowTransactionMessage) Button(onClick = component.onClose) { Text(stringResource(Res.string.close)) }
    }
}

/** The end receipt: "You have sent" the amount to the recipient; done goes home. */
@Composable
fun EndReceiptScreen(component: SendPresenter) {
    val state by component.state.collectAsState()
    BackHandler { component.onDone() }
    // The receipt block draws only when the state casts to Success and has a transaction. Any
    // other state, or a Success with a null transaction, leaves only Done.
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        (state as? Success)?.transaction?.let { receipt ->
            Text(stringResource(Res.string.tx_receipt_you_have_sent), style = MaterialTheme.typography.titleLarge)
            Text(receipt.amount, style = MaterialTheme.typography.headlineMedium)
            Text(receipt.receiverTitle)
            // The subtitle line is left out when the subtitle is empty.
            if (receipt.receiverSubtitle.isNotEmpty()) Text(receipt.receiverSubtitle)
        }
        // Done and system back both call onDone.
        Button(onClick = component.onDone, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.done)) }
    }
}
