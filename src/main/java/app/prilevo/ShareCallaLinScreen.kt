/*
 * Renders a cash link's share screen from two component flows: state, which holds load, revert,
 * error and dialog-flag data, and the pending link. Copy, WhatsApp and revert act on the link.
 * Revert only sets showRevertDialog, which brings up the confirm card. Confirming clears that flag
 * and then calls component.revert(). Back and Close both call callbacks.onDismiss.
 */
package app.prilevo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.callalin.ClaimState
import app.resources.Res
import app.resources.strings.cash_link_claimed
import app.resources.strings.cash_link_not_claimed
import app.resources.strings.cash_link_reverted_title
import app.resources.strings.close
import app.resources.strings.confirm
import app.resources.strings.copy
import app.resources.strings.revert_keep
import app.resources.strings.revert_message
import app.resources.strings.revert_title
import app.resources.strings.share
import app.resources.strings.share_cash_link_message
import app.resources.strings.share_cash_link_notice
import app.resources.strings.share_cash_link_revert
import app.resources.strings.share_cash_link_title
import app.resources.strings.whatsapp_not_found
import app.strings.StrCompose
import events.EventArgs
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.stringResource

/**
 * The share screen of a cash link: its amount, link and claim status; copy, share to WhatsApp, and revert with
 * its dialog (keep, or revert it to the account); close leaves it.
 */
@Composable
fun ShareCallaLinScreen(component: CallaLinComponent) {
    // Every field read below comes from this one state, so any change to loadState, revertState,
    // error or showRevertDialog redraws the screen.
    val state by component.state.collectAsState()
    // While this is null, the link, status, share and revert controls are not drawn, but the
    // title, amount, error and Close still are.
    val callaLin by component.pendingEventsFlow.collectAsState()
    val context = LocalContext.current
    val copy = ClipboardCopyAction(LocalClipboardManager.current, 0)
    // System back and the Close button leave the screen the same way.
    BackHandler { component.callbacks.onDismiss() }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(Res.string.share_cash_link_title), style = MaterialTheme.typography.titleLarge)
        (state.loadState as? LoadState.Loaded)?.details?.let { Text(it.fiat, style = MaterialTheme.typography.headlineMedium) }
        Text(stringResource(Res.string.share_cash_link_message))
        callaLin?.let { link ->
            Text(link.link)
            // A revert that finished on this screen overrides the link's own status. For example,
            // revertState Reverted with status NOT_CLAIMED shows the reverted title, and Idle with
            // CLAIMED shows claimed.
            val status = when {
                state.revertState == RevertState.Reverted -> Res.string.cash_link_reverted_title
                link.status == ClaimState.CLAIMED -> Res.string.cash_link_claimed
                link.status == ClaimState.REVERTED -> Res.string.cash_link_reverted_title
                else -> Res.string.cash_link_not_claimed
            }
            Text(stringResource(status), style = MaterialTheme.typography.titleMedium)
            Button(onClick = { copy(link.link) }) { Text(stringResource(Res.string.copy)) }
            // WhatsApp with the link as its text (the first commit's share); without WhatsApp the error says so.
            Button(onClick = {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me").buildUpon().appendPath("").appendQueryParameter("text", link.link).build())
                    .setPackage("com.whatsapp")
                try {
                    // setPackage limits the intent to WhatsApp, so with it absent startActivity
                    // throws ActivityNotFoundException rather than falling back to a browser.
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // The caught exception goes along with the message, and nothing else on the
                    // screen changes.
                    component.setMessage(EventArgs(StrCompose(Res.string.whatsapp_not_found, emptyList()), e))
                }
            }) { Text(stringResource(Res.string.share)) }
            // The notice and the revert button appear only for an unclaimed link that has not
            // already been reverted here.
            if (link.status == ClaimState.NOT_CLAIMED && state.revertState != RevertState.Reverted) {
                Text(stringResource(Res.string.share_cash_link_notice))
                // The button only raises the dialog flag. During a revert it stays shown but
                // disabled, so a second revert cannot start from it.
                OutlinedButton(onClick = { component._state.update { it.copy(showRevertDialog = true) } }, enabled = state.revertState != RevertInProgress) {
                    Text(stringResource(Res.string.share_cash_link_revert))
                }
            }
        }
        state.error?.let { Text(it.message.resolve(), color = MaterialTheme.colorScheme.error) }
        // The confirm card is drawn inline in the same column, below any error, not as a separate
        // window.
        if (state.showRevertDialog) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(Res.string.revert_title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(Res.string.revert_message))
                    // The flag is cleared before revert() is called, so the card closes right away
                    // while the revert runs.
                    Button(onClick = {
                        component._state.update { it.copy(showRevertDialog = false) }
                        component.revert()
                    }) { Text(stringResource(Res.string.confirm)) }
                    // Keep only clears the flag and leaves the revert state untouched.
                    OutlinedButton(onClick = { component._state.update { it.copy(showRevertDialog = false) } }) { Text(stringResource(Res.string.revert_keep)) }
                }
            }
        }
        OutlinedButton(onClick = component.callbacks.onDismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.close)) }
    }
}
