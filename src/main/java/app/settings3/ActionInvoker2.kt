/*
 * Runs one of many no-argument UI actions picked by an integer id, casting the stored receiver to
 * the component type that id expects and calling it. Each instance binds one id and receiver at
 * construction and repeats the same action on every invoke. Suspending work is launched in the
 * receiver's component scope, so invoke returns before that work ends.
 */
package app.settings3

import app.about.AboutComponent
import app.auth2.AuthTokenComponent
import app.auth2.AuthTokenScreenState
import app.prilevo.CallaLinComponent
import app.prilevo.CallaLinRedeemComponent
import app.prilevo.CallaLinShareScreenState
import app.dialog.DialogConfig
import app.pockets.PocketsComponent
import app.restore.RestoreComponent
import app.restore.RestoreIdle
import app.send.ui.SendComposables
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The receiver's runtime type must match the case for actionId; a mismatch throws
 * ClassCastException only when invoke runs, not at construction.
 */
class ActionInvoker2(private val actionId: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> (receiver as PaymentApi).refresh()
            1 -> {
                (receiver as DialogComponent).dialog.value = DialogConfig()
            }
            2 -> (receiver as DialogComponent).dismiss()
            3 -> (receiver as MainSettingsComponent).onPhoneNumberClick()
            4 -> (receiver as MainSettingsComponent).shortcutHelper.pinHomeShortcut()
            5 -> (receiver as MainSettingsComponent).onStealthModeToggle()
            6 -> (receiver as MainSettingsComponent).onShowEmptyPocketsToggle()
            7 -> (receiver as MainSettingsComponent).onBackupClick()
            8 -> (receiver as MainSettingsComponent).onCurrencyClick()
            9 -> (receiver as MainSettingsComponent).onBackClick()
            10 -> (receiver as MainSettingsComponent).onDeveloperClick()
            // Ids 7 and 11 call the same onBackupClick method.
            11 -> (receiver as MainSettingsComponent).onBackupClick()
            12 -> {
                val mutableStateFlow: MutableStateFlow<AuthTokenScreenState> = (receiver as AuthTokenComponent).state
                // A plain read then write: it keeps the current stage and sets the second field to
                // null, unlike the atomic update used in the else branch.
                mutableStateFlow.value = AuthTokenScreenState(mutableStateFlow.value.stage, null)
            }
            13 -> (receiver as AboutComponent).onBackClick()
            14 -> (receiver as AboutComponent).onTermsClick()
            15 -> (receiver as AboutComponent).onPrivacyClick()
            16 -> (receiver as AboutComponent).onLicensesClick()
            17 -> (receiver as AboutComponent).onWebsiteClick()
            18 -> (receiver as AboutComponent).onSupportClick()
            19 -> {
                val component: AboutComponent = receiver as AboutComponent
                // The counter is incremented on every tap; the action runs on exactly the tenth one
                if (++component.versionTapCount == 10) {
                    // After the tenth tap the count becomes 11, 12 and so on, so later taps fail
                    // this check and developer mode is enabled only once per count.
                    SendComposables.componentScope(component).launch {
                        component.enableDeveloperMode()
                    }
                }
            }

            20 -> (receiver as AboutComponent).onShareClick()
            21 -> {
                val component: RestoreComponent = receiver as RestoreComponent
                // restore runs in a coroutine on the component scope, so invoke returns at once;
                // id 23 runs the same code.
                SendComposables.componentScope(component).launch {
                    component.restore()
                }
            }

            22 -> (receiver as RestoreComponent).onBackClick()
            23 -> {
                val component: RestoreComponent = receiver as RestoreComponent
                SendComposables.componentScope(component).launch {
                    component.restore()
                }
            }

            24 -> {
                (receiver as RestoreComponent).dialog.value = RestoreIdle
            }
            25 -> (receiver as PocketsComponent).callbacks.onBack()
            26 -> (receiver as PocketsComponent).callbacks.onAddPocket()
            27 -> {
                val component: PocketsComponent = receiver as PocketsComponent
                SendComposables.componentScope(component).launch {
                    component.toggleEmptyPockets()
                }
            }

            28 -> {
                val component: CallaLinRedeemComponent = receiver as CallaLinRedeemComponent
                // redeem runs on the io dispatcher from the component's provider rather than on
                // the scope's default context.
                SendComposables.componentScope(component).launch(component.dispatchers.io()) {
                    component.redeem()
                }
            }

            else -> {
                // Every id outside 0 to 28 lands here, so receiver must be a CallaLinComponent.
                val mutableStateFlow2: MutableStateFlow<CallaLinShareScreenState> = (receiver as CallaLinComponent).shareState
                // Keeps every property except the third one, which is reset to false
                mutableStateFlow2.update { it.copy(it.component1(), it.component2(), false, it.component4()) }
            }
        }
    }
}
