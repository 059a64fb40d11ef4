/*
 * Builds the developer settings screen from the component's preference state and sends every
 * action back to the component. Three local flags track which dialog is open: the setting being
 * edited, the test page dialog and the clear-backup confirmation. A pending message comes from the
 * component's uiState and stays shown until onMessageShown. Settings are filtered through
 * isOffered. Switches then toggle in place, while other kinds open InputDialog, whose text goes
 * through SettingsStateUpdater. Nothing is drawn until remoteState holds Preferences.
 */
package app.util

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import app.developer.InstallationIdLoader
import app.developer.Preferences
import app.developer.SettingsComponent
import app.lifecycle.componentScope
import app.resources.Res
import app.resources.strings.*
import app.settings2.AllOfCheck
import app.settings2.Setting
import app.settings2.SettingCheck
import app.settings2.SettingsSnapshot
import app.settings2.SwitchType
import app.settings2.VisibilityCheck
import app.settings3.SettingRow
import app.settings3.SettingSwitch
import app.settings3.SettingsStateUpdater
import app.settings3.SettingsTopBar
import app.velmerix.ui.DataHandler
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * The developer settings: each setting this build offers (a switch, or a value edited in a dialog), the test page, the
 * installation id (a tap copies it), clearing the cloud backup, the UTM data and the push-service link scanner; the
 * outcome of an action shows as a message.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DebugSettingsRoute(component: SettingsComponent) {
    // Until the remote state is Preferences, the function returns early and draws nothing, dialogs
    // included.
    val state = component.remoteState.collectAsState().value as? Preferences ?: return
    val message by component.uiState.collectAsState()
    val configuration = DataHandler.LocalAppConfiguration.current
    val clipboard = LocalClipboardManager.current
    // This is the setting whose value dialog is open; null means no such dialog is shown.
    var edited by remember { mutableStateOf<Setting<Any>?>(null) }
    var testPage by remember { mutableStateOf(false) }
    var clearBackup by remember { mutableStateOf(false) }
    BackHandler { component.onBack() }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        SettingsTopBar(stringResource(Res.string.developer_settings), component::onBack)
        // The filter runs on every recomposition, so a setting appears or disappears as soon as
        // the settings or the configuration it depends on change.
        state.settings.settings.filter { it.spec.availability.isOffered(configuration, state.settings) }.forEach { setting ->
            setting as Setting<Any>
            // The name is resolved once per spec and reused across recompositions.
            val name = remember(setting.spec) { setting.spec.name.resolve() }
            if (setting.spec.ui == SwitchType) {
                // A switch writes the inverse of the current effective value, read again at tap
                // time. The third argument is 0 here and 1 in the edit dialog, and both are passed
                // to SettingsStateUpdater unchanged.
                SettingSwitch(name, setting.effectiveValue() as Boolean) {
                    SettingsStateUpdater(component::onSettingChange, setting, 0)(!(setting.effectiveValue() as Boolean))
                }
            } else {
                // Settings that are not switches show their value as text, and a tap opens the
                // edit dialog for that setting.
                SettingRow(name, setting.effectiveValue().toString()) { edited = setting }
            }
        }
        SettingRow(stringResource(Res.string.load_test_page), state.testPageUrl) { testPage = true }
        SettingRow(stringResource(Res.string.installation_id), state.installationId) {
            // The load runs as a coroutine in the component's scope, because a click handler
            // cannot suspend.
            component.componentScope().launch { InstallationIdLoader(clipboard, component).load() }
        }
        SettingRow(stringResource(Res.string.clear_backup)) { clearBackup = true }
        SettingRow(stringResource(Res.string.utm_data), null, component::onTwitterClicked)
        SettingRow(stringResource(Res.string.developer_settings_register_pns_device), null, component::onCeloDotOrgClicked)
    }
    edited?.let { setting ->
        // A value the setting's parser or check refuses is not stored.
        InputDialog(setting.spec.name.resolve(), setting.effectiveValue().toString(), null, stringResource(Res.string.okay), { edited = null }) {
            // runCatching swallows the exception a refused value throws. The dialog has already
            // closed at this point, and the stored value stays as it was.
            runCatching { SettingsStateUpdater(component::onSettingChange, setting, 1)(it) }
        }
    }
    if (testPage) {
        // The test page dialog starts with the stored URL and passes the edited text to
        // onLoadTestPage.
        InputDialog(stringResource(Res.string.load_test_page_title), state.testPageUrl, stringResource(Res.string.load_test_page_url_label),
            stringResource(Res.string.load_test_page_button), { testPage = false }, component::onLoadTestPage)
    }
    if (clearBackup) {
        // The backup is cleared only by the confirm button; dismissing the dialog or pressing
        // cancel only closes it.
        AlertDialog(
            onDismissRequest = { clearBackup = false },
            text = { Text(stringResource(Res.string.clear_backup_warning)) },
            confirmButton = { TextButton(onClick = { clearBackup = false; component.onClearBackup() }) { Text(stringResource(Res.string.clear_backup_confirmation)) } },
            dismissButton = { TextButton(onClick = { clearBackup = false }) { Text(stringResource(Res.string.cancel)) } },
        )
    }
    // The message dialog stays until the component clears the message in onMessageShown, whether
    // through the button or a dismissal.
    message?.let {
        AlertDialog(
            onDismissRequest = component::onMessageShown,
            text = { Text(it.text.resolve()) },
            confirmButton = { TextButton(onClick = component::onMessageShown) { Text(stringResource(Res.string.okay)) } },
        )
    }
}

/** A setting is offered where this build's configuration allows it and, for a conditional one, the other settings do. */
private fun SettingCheck.isOffered(configuration: app.inject.AppConfiguration, settings: SettingsSnapshot): Boolean =
    matches(configuration) && when (this) {
        is VisibilityCheck -> isVisible(settings)
        is AllOfCheck -> checks.all { it.isOffered(configuration, settings) }
        else -> true
    }

/** A dialog with one text field: [onConfirm] gets the text, and the dialog closes. */
@Composable
internal fun InputDialog(title: String, initial: String, label: String?, confirm: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    // remember has no key, so the typed text survives recomposition, and initial is read only when
    // the dialog first appears.
    var text by remember { mutableStateOf(initial) }
    // The confirm button calls onDismiss before onConfirm, so the dialog's flag is cleared even
    // when onConfirm throws.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { TextField(value = text, onValueChange = { text = it }, label = label?.let { { Text(it) } }, singleLine = true) },
        confirmButton = { TextButton(onClick = { onDismiss(); onConfirm(text) }) { Text(confirm) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } },
    )
}
