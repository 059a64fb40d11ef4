package app.settings3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.*
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** Delete account: what it means, how the wallet and its backup are handled, the caution, then the confirmation. */
@Composable
fun DeleteAccountScreen(component: DeleteAccountComponent) {
    // remember keeps the tick across recompositions but not when the screen is composed anew, so
    // the box starts unchecked each time.
    var understood by remember { mutableStateOf(false) }
    // Sends the system back gesture through the component, the same way the top bar's arrow does.
    BackHandler { component.onBack() }
    // Scrolling keeps the long text and the button reachable on short screens.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        SettingsTopBar(stringResource(Res.string.delete_account_screens_title), component::onBack)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Section(Res.string.delete_account_explain_what_title, Res.string.delete_account_explain_what_description)
            // The "how" heading has no text of its own; the wallet and backup subsections below it
            // carry the detail.
            Section(Res.string.delete_account_explain_how_title, null)
            Section(Res.string.delete_account_explain_how_wallet_subtitle, Res.string.delete_account_explain_how_wallet_description)
            Section(Res.string.delete_account_explain_how_backup_subtitle, Res.string.delete_account_explain_how_backup_description)
            Section(Res.string.delete_account_explain_backup_title, Res.string.delete_account_explain_backup_description)
            Text(stringResource(Res.string.delete_account_caution), color = MaterialTheme.colorScheme.error)
            Text(stringResource(Res.string.delete_account_confirm_description))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = understood, onCheckedChange = { understood = it })
                Text(stringResource(Res.string.delete_account_confirm_i_understand))
            }
            // Disabled while unticked, so a single tap cannot confirm by accident.
            Button(onClick = component::onConfirm, enabled = understood) {
                Text(stringResource(Res.string.delete_account_confirm_button))
            }
        }
    }
}

/**
 * Draws a section's heading, then its body text when there is one.
 */
@Composable
private fun Section(title: StringResource, text: StringResource?) {
    Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
    // A null text draws only the heading, as the "how" section uses.
    text?.let { Text(stringResource(it), style = MaterialTheme.typography.bodyMedium) }
}
