/*
 * Lets a developer type a push-service link and hand it to the component with a button. The
 * component's uiState message shows the outcome below the button. Back, from the system or from
 * the top bar, calls the component's onBack.
 */
package app.developer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
import app.resources.Res
import app.resources.strings.developer_settings_register_pns_device
import app.settings3.SettingsTopBar
import org.jetbrains.compose.resources.stringResource

/**
 * The push-service link scanner: the scanned link (typed here, no camera) is handed to the component, which registers
 * or unregisters this device with it; the outcome shows below.
 */
@Composable
fun PnsLinkScannerScreen(component: SettingsComponent) {
    // The typed link is held with remember, so it lasts across recompositions but not when the
    // composition is recreated.
    var link by remember { mutableStateOf("") }
    // A null message means there is no outcome yet, and nothing shows below the button.
    val message by component.uiState.collectAsState()
    BackHandler { component.onBack() }
    Column {
        SettingsTopBar(stringResource(Res.string.developer_settings_register_pns_device), component::onBack)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            TextField(value = link, onValueChange = { link = it }, modifier = Modifier.fillMaxWidth(), singleLine = true)
            // Surrounding whitespace is trimmed before the link is sent. The button is disabled
            // for blank input, so a link made only of spaces can never be sent.
            Button(onClick = { component.openUrl(link.trim()) }, enabled = link.isNotBlank()) {
                Text(stringResource(Res.string.developer_settings_register_pns_device))
            }
            // The message's text is resolved at display time, here in the composable.
            message?.let { Text(it.text.resolve()) }
        }
    }
}
