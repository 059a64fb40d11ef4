/*
 * Draws the withdraw-to-exchange details form from the component's state flow and sends every edit
 * and action back to the component, which owns validation and submission. Each new state redraws
 * the screen. The two text fields pass raw text to onAddressChanged and onAmountChanged, and the
 * results come back as address, amount and their error texts. Here the continue button is the only
 * caller of onContinue, and it is enabled only when the status is Ok.
 */
package app.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.resources.Res
import app.resources.strings.continue_
import app.resources.strings.withdraw_details_enter_amount
import app.resources.strings.withdraw_details_paste_deposit_address
import app.resources.strings.withdraw_details_paste_deposit_address_placeholder
import app.resources.strings.withdraw_to_exchange
import org.jetbrains.compose.resources.stringResource
import screens.TitledScreen

/** The exchange's deposit address and the amount to send there, each with its error; continue opens the confirmation. */
@Composable
fun WithdrawDetailsScreen(component: SwapComponent) {
    // collectAsState redraws the screen each time the component publishes a new state.
    val state = component.state.collectAsState().value
    // The system back gesture is intercepted and sent to the component's onBack.
    BackHandler(onBack = component::onBack)
    TitledScreen(Res.string.withdraw_to_exchange) {
        Text(state.exchange.name + " · " + state.token.displayCode(), style = MaterialTheme.typography.titleMedium)
        TextField(
            state.address, component::onAddressChanged, Modifier.fillMaxWidth(),
            label = { Text(stringResource(Res.string.withdraw_details_paste_deposit_address)) },
            placeholder = { Text(stringResource(Res.string.withdraw_details_paste_deposit_address_placeholder)) },
        )
        // No error text is drawn while addressError is null, so the layout shrinks when the
        // address becomes valid.
        state.addressError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        TextField(state.amount, component::onAmountChanged, Modifier.fillMaxWidth(), label = { Text(stringResource(Res.string.withdraw_details_enter_amount)) })
        state.amountError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The button is disabled while the status is Invalid or Loading, so a submit cannot start
        // twice or while a check is failing.
        Button(onClick = component::onContinue, enabled = state.status == AddressStatus.Ok, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.continue_)) }
    }
}
