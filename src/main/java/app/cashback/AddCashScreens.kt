/*
 * Draws the two add-cash views from their components' flows. The amount screen renders
 * PaymentComponent state and sends each input back to that component. The deposit sheet only
 * forwards the chosen deposit route to AddCashComponent's callbacks. Neither view keeps state of
 * its own, and back on either leaves through its component.
 */
package app.cashback

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.all_methods
import app.resources.strings.change_method
import app.resources.strings.continue_
import app.resources.strings.deposit_message
import app.resources.strings.deposit_sheet_title
import app.resources.strings.deposit
import app.resources.strings.exchange_or_wallet
import app.resources.strings.from_exchange_description
import app.resources.strings.virtual_bank_account
import app.resources.strings.virtual_bank_account_details
import org.jetbrains.compose.resources.stringResource
import screens.TitledScreen
import withdraw.ErrorText

/**
 * The add-cash amount (with v3 the add-cash start): the payment method, which v3 lets change, the amount in the
 * user's currency with the method's suggested amounts, the error of an amount outside the limits, and continue.
 */
@Composable
fun AddCashScreen(component: PaymentComponent) {
    // Recomposes on each state update, so the field text, the error and whether continue is
    // enabled all follow what onAmountChanged and updateAmountError store.
    val state = component.state.collectAsState().value
    // Null until the gateway's methods load, and still null if none came back; the method name is
    // then left out.
    val method = component.paymentMethod.collectAsState().value
    // Back cancels through onCancelClicked, which calls the dismiss callback.
    BackHandler(onBack = component::onCancelClicked)
    TitledScreen(Res.string.deposit) {
        method?.let { Text(it.displayName, style = MaterialTheme.typography.titleMedium) }
        // Sends the current paymentMethodId to the change-method callback.
        TextButton(onClick = component::onChangePaymentMethodClicked) { Text(stringResource(Res.string.change_method)) }
        // Each edit goes to onAmountChanged, which stores the raw text and checks it against the
        // limits. The label is the currency code the text is parsed in.
        TextField(state.amount, component::onAmountChanged, Modifier.fillMaxWidth(), label = { Text(state.currency) })
        (state.suggestions as? Finished)?.let { finished ->
            Row { finished.suggestions.forEach { OutlinedButton(onClick = { component.onSuggestionClicked(it) }) { Text(it.formatted) } } }
        }
        // The error stays null before the first input, so a fresh screen shows none.
        ErrorText(state.error)
        // Enabled only for a positive amount with no limit error. onConfirmClicked parses the text
        // again and does nothing if that fails.
        Button(onClick = component::onConfirmClicked, enabled = state.allowNext, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.continue_)) }
    }
}

/** The deposit sheet over the screen: local payment methods, an exchange or wallet, or the virtual bank account. */
@Composable
fun DepositSheet(component: AddCashComponent) {
    val currency = component.currencyStateFlow.collectAsState().value
    val callbacks = component.callbacks
    BackHandler(onBack = callbacks.onDismiss)
    // The bottom-centre alignment lays the surface along the screen's lower edge, as a sheet.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Surface(Modifier.fillMaxWidth(), tonalElevation = 8.dp, shadowElevation = 8.dp) {
            Column(Modifier.padding(24.dp)) {
                Text(stringResource(Res.string.deposit_sheet_title), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(Res.string.deposit_message))
                // When the currency is set, it is appended in brackets, e.g. EUR gives the label
                // followed by " (EUR)"; when it is null, nothing is added.
                TextButton(onClick = callbacks.onLocalDepositClick) { Text(stringResource(Res.string.all_methods) + (currency.currency?.let { " ($it)" } ?: "")) }
                TextButton(onClick = callbacks.onExchangeDepositClick) { Text(stringResource(Res.string.exchange_or_wallet)) }
                Text(stringResource(Res.string.from_exchange_description), style = MaterialTheme.typography.bodySmall)
                TextButton(onClick = callbacks.onVirtualBankClick) { Text(stringResource(Res.string.virtual_bank_account)) }
                Text(stringResource(Res.string.virtual_bank_account_details), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
