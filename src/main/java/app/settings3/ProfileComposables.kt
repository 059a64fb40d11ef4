package app.settings3

import X.o_2
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth2.AuthCallbacks2
import app.auth2.AuthenticatorProvider
import app.resources.Res
import app.resources.strings.*
import events.EventArgs
import org.jetbrains.compose.resources.stringResource

/**
 * The settings hub: the phone number (changed after device authentication), local currency, backup, recovery phrase,
 * stealth mode, show empty pockets, invite, help (FAQ, contact support, report a problem), About, the developer
 * settings once developer mode is on, and sign out while the cloud backup is found. Back leaves settings.
 */
@Composable
fun SettingsScreen(component: SettingsRootComponent) {
    val state by component.uiState.collectAsState()
    var confirmSignOut by remember { mutableStateOf(false) }
    val authenticator = AuthenticatorProvider.rememberAuthenticator(o_2.of(currentComposer))
    val unlockPrompt = stringResource(Res.string.unlock_to_change_phone_number)
    BackHandler { component.onback() }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        SettingsTopBar(stringResource(Res.string.settings), component::onback)
        SettingRow(stringResource(Res.string.phone_number), state.phoneNumber) {
            // Device authentication first: only a passed check (onCancel) opens the number change.
            authenticator.authenticate(unlockPrompt, object : AuthCallbacks2 {
                override fun onSelect(platform: EventArgs) = Unit
                override fun onRetry() = Unit
                override fun onCancel() = component.onChangePhoneNumber()
            })
        }
        SettingRow(stringResource(Res.string.local_currency), stringResource(state.selectedCurrency.name), component::onLocalCurrency)
        SettingRow(stringResource(Res.string.backup_title), state.backupAccount?.email?.ifEmpty { null }, component::onBackupClick)
        SettingRow(stringResource(Res.string.recovery_phrase), null, component::onPhraseClick)
        SettingSwitch(stringResource(Res.string.stealth_mode), state.stealthMode, component::onStealthModeToggle)
        SettingSwitch(stringResource(Res.string.show_empty_pockets), state.showEmptyPockets, component::onShowEmptyPocketsToggle)
        SettingRow(stringResource(Res.string.invite_friends), null, component::onInvite)
        Text(stringResource(Res.string.help), Modifier.padding(start = 16.dp, top = 8.dp), style = MaterialTheme.typography.titleSmall)
        SettingRow(stringResource(Res.string.faq), null, component::openFaq)
        SettingRow(stringResource(Res.string.support), null, component::openSupport)
        SettingRow(stringResource(Res.string.report), null, component::openReport)
        SettingRow(stringResource(Res.string.about), null, component::onAbout)
        if (state.isDeveloper) SettingRow(stringResource(Res.string.developer_settings), null, component::onDeveloperSettings)
        if (state.backupStatus == BackupStatus.BackedUp) SettingRow(stringResource(Res.string.sign_out)) { confirmSignOut = true }
    }
    if (confirmSignOut) {
        AlertDialog(
            onDismissRequest = { confirmSignOut = false },
            title = { Text(stringResource(Res.string.sign_out_title)) },
            text = { Text(stringResource(Res.string.sign_out_description)) },
            confirmButton = { TextButton(onClick = { confirmSignOut = false; component.onSignOut() }) { Text(stringResource(Res.string.sign_out)) } },
            dismissButton = { TextButton(onClick = { confirmSignOut = false }) { Text(stringResource(Res.string.cancel)) } },
        )
    }
}
