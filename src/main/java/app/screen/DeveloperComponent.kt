/*
 * Hands each About-screen click on to the matching EventSink callback and keeps no state of its
 * own. The one exception is the version row: it launches a coroutine in the component's scope that
 * writes the developer-settings switch as true into the preferences DataStore.
 */
package app.screen

import app.lifecycle.componentScope
import app.settings.DevSettings
import app.settings.PreferencesReader
import app.settings.StoreSpecApplier
import app.settings2.Setting
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.launch

/**
 * The About screen (SecuritySettingsScreen): each row hands on to the settings stack's callbacks, and the version
 * row turns the developer settings on.
 */
class DeveloperComponent(
    componentContext: ComponentContext,
    private val config: PreferencesReader,
    private val dispatcher: EventSink,
) : ComponentContext by componentContext {
    fun onBack() = dispatcher.onBack()

    fun onFaqClick() = dispatcher.openFaq()

    fun onRecoveryPhraseClick() = dispatcher.openPrivacy()

    fun onPrivacyStatementClick() = dispatcher.openPrivacyPolicy()

    fun onTermsOfServiceClick() = dispatcher.openTermsOfService()

    fun onThirdPartyLicensesClick() = dispatcher.openTerms()

    fun onDeleteAccountClick() = dispatcher.openSupportScreen()

    fun onVersionClicked() {
        // The coroutine belongs to this component's scope, so the click itself does not wait on
        // disk I/O.
        componentScope().launch {
            // updateData reads the current preferences, applies this one Setting to them and
            // stores the result as a single atomic step. Nothing here sets the switch back to
            // false, so clicking again leaves it on.
            config.dataStore.updateData { StoreSpecApplier(Setting(DevSettings.enableDeveloperSettings, true)).applySpec(it) }
        }
    }
}
