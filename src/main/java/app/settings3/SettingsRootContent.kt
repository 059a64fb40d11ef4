package app.settings3

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.developer.PnsLinkScannerScreen
import app.developer.SettingsComponent
import app.developer.StatusScreen
import app.developer.TimestampComponent
import app.licenses.LicenseComponent
import app.licenses.LicensesScreen
import app.proto.SecuritySettingsScreen
import app.screen.DeveloperComponent
import app.util.DebugSettingsRoute
import app.velmerix.phrase.PhraseComponentImpl
import app.velmerix.phrase.PhraseScreen
import backup.BackupComponent
import backup.BackupScreen
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import ui.registration.CloudStorageFullScreen
import ui.registration.CloudStorageNoAccountScreen
import ui.registration.PhoneNumberScreen

/**
 * The settings stack (the root's SwapChild): the active child's screen. Back pops the stack, or leaves settings from
 * its first screen, unless the screen handles back itself.
 */
@Composable
fun SettingsRootContent(component: SettingsRootComponent2) {
    val stack by component.childStack.subscribeAsState()
    val child = stack.active.instance
    BackHandler { component.navigateBack() }
    when (child.config) {
        is SettingsSchema -> SettingsScreen(child.component as SettingsRootComponent)
        is AboutConfig -> SecuritySettingsScreen(child.component as DeveloperComponent)
        is InviteConfig -> InviteScreen(child.component as InviteLinkComponent)
        is LicensesConfig -> LicensesScreen(child.component as LicenseComponent, component::navigateBack)
        is LocalCurrencyConfig -> LocalCurrencyScreen(child.component as LocalCurrencyComponent)
        is BackupConfig -> BackupScreen(child.component as BackupComponent)
        is DeleteAccountConfig -> DeleteAccountScreen(child.component as DeleteAccountComponent)
        is DeveloperSettingsConfig -> DebugSettingsRoute(child.component as SettingsComponent)
        is PnsLinkScannerConfig -> PnsLinkScannerScreen(child.component as SettingsComponent)
        is UtmSettingsSchema -> StatusScreen(child.component as TimestampComponent)
        is PhraseConfig -> PhraseScreen(child.component as PhraseComponentImpl)
        is CloudStorageFullConfig -> CloudStorageFullScreen(child.component as ui.registration.BackupComponent)
        is CloudStorageNoAccountConfig -> CloudStorageNoAccountScreen(child.component as ui.registration.BackupComponent)
        is ChangePhoneNumberConfig -> PhoneNumberScreen(child.component as PhoneNumberSettingsComponent)
        else -> {}
    }
}
