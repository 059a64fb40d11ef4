/*
 * Draws the cash-link creation flow from a Decompose child stack. CallaLinScreen picks the screen
 * of the active step and reuses the Send flow's amount and currency-picker screens for the first
 * steps. The amount step gets an extra how-it-works button through AmountInputScreen's slot; the
 * button runs a SwitchingTask on the flow component. The confirm screen collects its component's
 * UI state and wires Confirm to rememberConfirm, so a press starts device authentication with the
 * component as the callback target instead of confirming at once. The how-to screen is static text
 * whose buttons go through the wrapper's callbacks.
 */
package app.velmerix.send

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.composition.SwitchingTask
import app.belvatra.CallaLinConfirmComponent
import app.belvatra.ComponentContextWrapper
import app.resources.Res
import app.resources.strings.authenticate_to_create_link
import app.resources.strings.confirm
import app.resources.strings.got_it
import app.resources.strings.how_it_works
import app.resources.strings.instruction_description_1
import app.resources.strings.instruction_description_3
import app.resources.strings.instruction_title_1
import app.resources.strings.instruction_title_3
import app.resources.strings.learn_more
import app.resources.strings.send_with_cash_link
import app.resources.strings.tap_for_more_details
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import org.jetbrains.compose.resources.stringResource

/** The cash-link creation flow: the screen of its active step; the amount step also opens the how-to. */
@Composable
fun CallaLinScreen(component: CallaLinComponent) {
    // Each stack change recomposes this function, and the when draws only the top step.
    val stack by component.childStack.subscribeAsState()
    when (val child = stack.active.instance) {
        is AmountInput -> AmountInputScreen(child.component as BalanceComponent) {
            // Each click builds a new SwitchingTask over the flow component and invokes it at
            // once; nothing is kept between clicks.
            OutlinedButton(onClick = { SwitchingTask(component, 20)() }) { Text(stringResource(Res.string.how_it_works)) }
        }
        is CurrencyPickerStep -> CurrencyPickerScreen(child.component)
        is ConfirmCallaLinStep -> ConfirmCallaLinScreen(child.component)
        is CallaLinHowToStep -> CallaLinHowToScreen(child.component)
    }
}

/** The confirm step: the amount, the error, confirm (after device authentication) and back. */
@Composable
fun ConfirmCallaLinScreen(component: CallaLinConfirmComponent) {
    val state by component.uiState.collectAsState()
    // The prompt text and the component go to rememberConfirm, and the component serves as the
    // AuthCallbacks2. The authentication result is therefore reported to the component, not to
    // this screen.
    val confirm = rememberConfirm(stringResource(Res.string.authenticate_to_create_link), component)
    BackHandler { component.callbacks.onBack() }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(Res.string.send_with_cash_link), style = MaterialTheme.typography.titleLarge)
        Text(state.amount.format(), style = MaterialTheme.typography.headlineMedium)
        // The error block appears only when the state holds an error. The details button passes
        // that same error object to onErrorDetailsClick.
        state.error?.let { error ->
            Text(error.message.resolve(), color = MaterialTheme.colorScheme.error)
            OutlinedButton(onClick = { component.callbacks.onErrorDetailsClick(error) }) { Text(stringResource(Res.string.tap_for_more_details)) }
        }
        OutlinedButton(onClick = component.callbacks.navigateToLearnMore) { Text(stringResource(Res.string.learn_more)) }
        // Confirm is disabled while the state reports loading, so the button cannot start another
        // authentication during that time.
        Button(onClick = confirm, enabled = !state.loading, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.confirm)) }
    }
}

/** How a cash link works: its steps; got it and back leave it. */
@Composable
internal fun CallaLinHowToScreen(component: ComponentContextWrapper) {
    // Back and Got it leave by different callbacks: system back calls onBack, while Got it calls
    // onNext.
    BackHandler { component.callbacks.onBack() }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(Res.string.how_it_works), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(Res.string.instruction_title_1), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(Res.string.instruction_description_1))
        Text(stringResource(Res.string.instruction_title_3), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(Res.string.instruction_description_3))
        Button(onClick = { component.callbacks.onNext() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.got_it)) }
    }
}
