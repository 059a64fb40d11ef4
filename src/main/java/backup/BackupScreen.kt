/*
 * Shows two independent results: initialState, which says whether a backup was found, and
 * stateFlow, the progress of the latest backup run. Backing up launches a BackupStateCollector in
 * the component's scope. A disconnected account goes through handleRecoverableError with an
 * activity-result launcher whose callback starts the backup again. System back and the top bar
 * both call onBack.
 */
package backup

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lifecycle.componentScope
import app.resources.Res
import app.resources.strings.*
import app.settings3.SettingsTopBar
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import signin.handleRecoverableError

/**
 * The cloud backup: whether it is confirmed (with its account's e-mail) or failed, and backing up again; a disconnected
 * account is reconnected through the sign-in's recovery screen, after which the backup runs again.
 */
@Composable
internal fun BackupScreen(component: BackupComponent) {
    val found by component.initialState.collectAsState()
    val state by component.stateFlow.collectAsState()
    // Each call starts a new collection in the component's scope, and nothing cancels an earlier
    // one.
    val backUp = { component.componentScope().launch { BackupStateCollector(component).collect() } }
    // Whatever result the activity returns, the callback reruns the backup; the result is not
    // inspected.
    val reconnect = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { backUp() }
    BackHandler { component.onBack() }
    Column {
        SettingsTopBar(stringResource(Res.string.backup_title), component::onBack)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Found shows the confirmed chip in the primary color and the account e-mail; not
            // found shows the failed chip in the error color.
            when (val result = found) {
                is BackupFound -> {
                    Text(stringResource(Res.string.backup_status_title_confirmed), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(Res.string.backup_chip_confirmed), color = MaterialTheme.colorScheme.primary)
                    Text(result.email)
                }
                BackupNotFound -> {
                    Text(stringResource(Res.string.backup_status_title_failed), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(Res.string.backup_chip_failed), color = MaterialTheme.colorScheme.error)
                    Text(stringResource(Res.string.backup_status_failed_android))
                }
            }
            // The load state adds lines below the search result: a check message while loading,
            // the cause's message (empty when it has none) on failure, or the reconnect prompt.
            // Idle adds nothing.
            when (val current = state) {
                BackupLoading -> Text(stringResource(Res.string.backup_check))
                is BackupFailed -> Text(current.cause.message.orEmpty(), color = MaterialTheme.colorScheme.error)
                is BackupDisconnected -> {
                    Text(stringResource(Res.string.backup_account_disconnected))
                    // The launcher is passed along so that the recovery screen's result returns to
                    // the callback above, which backs up again.
                    Button(onClick = { component.componentScope().launch { handleRecoverableError(current.error, reconnect) } }) {
                        Text(stringResource(Res.string.backup_account_disconnected_alert_ok))
                    }
                }
                BackupIdle -> Unit
            }
            // The button is disabled only while the state is BackupLoading; in idle, failed or
            // disconnected states a tap starts another run.
            Button(onClick = { backUp() }, enabled = state != BackupLoading) { Text(stringResource(Res.string.backup_button)) }
        }
    }
}
