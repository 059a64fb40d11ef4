/*
 * Draws the claim dialog from the component's uiState and picks its body from redeemCallaLinState.
 * A LaunchedEffect keyed on that state runs StateActionLambda whenever the state is a UiState.
 * System back, cancel and close all go to callbacks.onDismiss, and only the redeem button calls
 * into the component.
 */
package app.prilevo

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.cancel
import app.resources.strings.cashLinkMissing
import app.resources.strings.close
import app.resources.strings.failed_redeem_message
import app.resources.strings.failed_redeem_title
import app.resources.strings.redeem_cash_link_message
import app.resources.strings.redeem_cash_link_positive
import app.resources.strings.redeem_cash_link_title
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource

/**
 * The claim dialog of a received cash link, drawn over the screen: loading, the link's amount with redeem and
 * cancel, too little in it, or no usable link; once redeemed (or failed) it closes itself (StateActionLambda).
 */
@Composable
fun RedeemContent(component: CallaLinRedeemComponent) {
    val state by component.uiState.collectAsState()
    val action = state.redeemCallaLinState
    // The key makes the effect restart each time redeemCallaLinState changes, cancelling the
    // previous run. A state that is not a UiState starts nothing.
    LaunchedEffect(action) {
        @Suppress("UNCHECKED_CAST")
        if (action is UiState) (StateActionLambda(action, component, null) as suspend CoroutineScope.() -> Unit)()
    }
    // Back dismisses the dialog in every state, including while loading.
    BackHandler { component.callbacks.onDismiss() }
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Success shows the link's amount along with redeem and cancel. NoFunds and Initial
            // each show a fixed message with close.
            when (action) {
                is ActionState.Success -> {
                    Text(stringResource(Res.string.redeem_cash_link_title), style = MaterialTheme.typography.titleLarge)
                    Text(action.amount, style = MaterialTheme.typography.headlineMedium)
                    Text(stringResource(Res.string.redeem_cash_link_message))
                    Button(onClick = component::redeemCallaLin) { Text(stringResource(Res.string.redeem_cash_link_positive)) }
                    OutlinedButton(onClick = component.callbacks.onDismiss) { Text(stringResource(Res.string.cancel)) }
                }
                ActionState.NoFunds -> {
                    Text(stringResource(Res.string.failed_redeem_title), style = MaterialTheme.typography.titleLarge)
                    Text(stringResource(Res.string.failed_redeem_message))
                    OutlinedButton(onClick = component.callbacks.onDismiss) { Text(stringResource(Res.string.close)) }
                }
                ActionState.Initial -> {
                    Text(stringResource(Res.string.cashLinkMissing))
                    OutlinedButton(onClick = component.callbacks.onDismiss) { Text(stringResource(Res.string.close)) }
                }
                else -> CircularProgressIndicator()
            }
        }
    }
}
