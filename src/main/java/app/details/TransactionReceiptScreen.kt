/*
 * Shows a receipt for the first item of the component's loaded activity state. A transfer gets a
 * sent or received title, the amount, the other party and the date, and a swap gets a
 * combined-pockets title, the amount, its token pair and the date. The system back press and the
 * close button both call the component's onClose.
 */
package app.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.activity.ActivityState
import app.resources.Res
import app.resources.strings.close
import app.resources.strings.date
import app.resources.strings.transaction_receipt_error_message
import app.resources.strings.tx_receipt_from
import app.resources.strings.tx_receipt_to
import app.resources.strings.tx_receipt_you_have_combined_pockets
import app.resources.strings.tx_receipt_you_have_received
import app.resources.strings.tx_receipt_you_have_sent
import cash.history.SwapItem
import cash.history.TransactionItem
import org.jetbrains.compose.resources.stringResource

/** The receipt: what was sent, received or swapped, the other party, the amount and the date; close leaves it. */
@Composable
fun TransactionReceiptScreen(component: TransactionReceiptComponent) {
    val state by component.state.collectAsState()
    BackHandler { component.onClose() }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Only the first item of a Loaded state is shown. A state that is not Loaded, an empty
        // list or an item of another type falls through to the else branch.
        when (val item = (state as? ActivityState.Loaded)?.items?.firstOrNull()) {
            is TransactionItem -> {
                // The sent flag picks both this title and the To or From label below, so the two
                // always agree.
                Text(stringResource(if (item.sent) Res.string.tx_receipt_you_have_sent else Res.string.tx_receipt_you_have_received), style = MaterialTheme.typography.titleLarge)
                Text(item.amount, style = MaterialTheme.typography.headlineMedium)
                Text(stringResource(if (item.sent) Res.string.tx_receipt_to else Res.string.tx_receipt_from))
                // The other party falls back in order: the title, then the phone number, then the
                // address as hex, then an empty string when all three are null.
                Text(item.title ?: item.phoneNumber?.phoneNumber ?: item.address?.toHexString().orEmpty(), style = MaterialTheme.typography.bodyLarge)
                Text(stringResource(Res.string.date))
                Text(item.time)
            }
            is SwapItem -> {
                Text(stringResource(Res.string.tx_receipt_you_have_combined_pockets), style = MaterialTheme.typography.titleLarge)
                Text(item.amount, style = MaterialTheme.typography.headlineMedium)
                Text("${item.tokenIn} → ${item.tokenOut}", style = MaterialTheme.typography.bodyLarge)
                Text(stringResource(Res.string.date))
                Text(item.time)
            }
            else -> if (state is ActivityState.Loaded) Text(stringResource(Res.string.transaction_receipt_error_message))
        }
        // The close button shows in every state, so the screen can always be left.
        Button(onClick = component.onClose) { Text(stringResource(Res.string.close)) }
    }
}
