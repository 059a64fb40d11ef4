/*
 * Draws the Send flow from a Decompose child stack by mapping each of its seven step kinds to a
 * screen; the recipient and scanner screens are defined here. RecipientSelectionScreen collects
 * its component's UI state and reports typed text with the TYPED source, a tapped contact through
 * selectContact, and Continue through onContinue. When the state names a recipient who is not on
 * the app, an inline card offers a cash link, an invitation or cancel. ScanPhoneNumberScreen hosts
 * the QR scanner, shows a failure line after a scan error, and passes scanned text to the
 * component's result callback.
 */
package app.velmerix.send

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixvovex.BackHandlerComponent
import app.resources.Res
import app.resources.strings.cancel
import app.resources.strings.continue_
import app.resources.strings.enter_recipient
import app.resources.strings.failed_to_scan_phone_number
import app.resources.strings.name_or_number
import app.resources.strings.no_contacts_found
import app.resources.strings.scan_qr_code
import app.resources.strings.scanner_hint_content
import app.resources.strings.scanner_hint_title
import app.resources.strings.send_with_cash_link
import app.resources.strings.share_invitation_link
import app.resources.strings.to_any_non_user
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import common.QrScanner
import org.jetbrains.compose.resources.stringResource
import velmerix.stats.events.RecipientSource

/** The Send flow: the screen of its active step. */
@Composable
fun SendScreen(component: SendComponent) {
    // Each stack change recomposes this function, and the when draws only the active step.
    val stack by component.childStack.subscribeAsState()
    when (val child = stack.active.instance) {
        is RecipientSelectionStep -> RecipientSelectionScreen(child.component)
        is ScanPhoneNumberStep -> ScanPhoneNumberScreen(child.component)
        is AmountInputStep -> AmountInputScreen(child.component as BalanceComponent)
        is CurrencySelectionStep -> CurrencyPickerScreen(child.component)
        is ConfirmPaymentStep -> ConfirmPaymentScreen(child.component)
        is PaymentStatusStep -> PaymentStatusScreen(child.component)
        is EndReceiptStep -> EndReceiptScreen(child.component)
    }
}

/**
 * The recipient step: the number field, the stored contacts that match it, continue and scan; a number
 * not on the app offers a cash link or an invitation.
 */
@Composable
fun RecipientSelectionScreen(component: PhoneRegistrationComponent) {
    val state by component.uiStateFlow.collectAsState()
    BackHandler { component.callbacks.onBack() }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(Res.string.enter_recipient), style = MaterialTheme.typography.titleLarge)
        // The field shows the state's recipient value, so each edit round-trips through
        // setRecipient tagged as TYPED; the value's text is also read below to enable Continue.
        TextField(
            value = state.recipient,
            onValueChange = { component.setRecipient(it, RecipientSource.TYPED) },
            label = { Text(stringResource(Res.string.name_or_number)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The error message is resolved in composition; a null error draws nothing.
        state.error?.let { Text(it.message.resolve(), color = MaterialTheme.colorScheme.error) }
        // The card appears only while the state holds a recipient who is not registered, and it
        // shows that recipient's phone number.
        state.notRegisteredRecipient?.let { notRegistered ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(Res.string.to_any_non_user) + " " + notRegistered.phoneNumber.value)
                    // clearError is called before each callback, so the cash-link and invite
                    // choices reset the same state that Cancel resets.
                    Button(onClick = { component.clearError(); component.callbacks.onSendWithCashLink() }) { Text(stringResource(Res.string.send_with_cash_link)) }
                    OutlinedButton(onClick = { component.clearError(); component.callbacks.onInviteFriend() }) { Text(stringResource(Res.string.share_invitation_link)) }
                    OutlinedButton(onClick = component::clearError) { Text(stringResource(Res.string.cancel)) }
                }
            }
        }
        // Continue needs text that is not blank and a null loadingContactItemId. For example, "
        // " keeps it disabled, while " 555" enables it when no id is set.
        Button(onClick = component::onContinue, enabled = state.recipient.text.isNotBlank() && state.loadingContactItemId == null) {
            Text(stringResource(Res.string.continue_))
        }
        // openScanner is passed as the click lambda itself; scanned text comes back to this step
        // through the scanner screen's result callback.
        OutlinedButton(onClick = component.callbacks.openScanner) { Text(stringResource(Res.string.scan_qr_code)) }
        // The no-contacts line depends only on the state's contact list, not on the query, and is
        // drawn above the empty list.
        if (state.contacts.isEmpty()) Text(stringResource(Res.string.no_contacts_found))
        LazyColumn(Modifier.fillMaxWidth()) {
            // Contacts are keyed by id, so each id must be unique in the list; LazyColumn rejects
            // duplicate keys. A tap hands the whole contact to selectContact.
            items(state.contacts, key = { it.id }) { contact ->
                Column(Modifier.fillMaxWidth().clickable { component.selectContact(contact) }.padding(vertical = 8.dp)) {
                    Text(contact.name, style = MaterialTheme.typography.bodyLarge)
                    Text(contact.phone, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** The phone-number scanner: the camera hands over the scanned text, which goes back to the recipient step. */
@Composable
fun ScanPhoneNumberScreen(component: BackHandlerComponent) {
    // The same onBack is also passed below as the scanner's first callback, so both paths leave
    // through one function.
    BackHandler { component.onBack.invoke() }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(Res.string.scan_qr_code), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(Res.string.scanner_hint_title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(Res.string.scanner_hint_content))
        // The failure flag is remembered for this composition and set only by the scanner's error
        // callback; nothing in this screen sets it back to false.
        var failed by remember { mutableStateOf(false) }
        if (failed) Text(stringResource(Res.string.failed_to_scan_phone_number), color = MaterialTheme.colorScheme.error)
        // The unchecked cast lets the scanned text go to onResult as a single untyped argument;
        // the scanner's second result value is ignored.
        @Suppress("UNCHECKED_CAST")
        QrScanner({ component.onBack.invoke() }, { failed = true }, true, Modifier.fillMaxWidth()) { text, _ ->
            (component.onResult as (Any?) -> Any?).invoke(text)
        }
    }
}
