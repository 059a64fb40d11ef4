/*
 * Exposes the developer web view debugging switch as a StateFlow, with an extension that reads the
 * switch from a settings snapshot.
 */
package app.webview

import app.inject.AppConfiguration
import app.settings.DevSettings
import app.settings.PreferencesReader
import app.settings2.SettingsSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class WebViewDebugSettings(
    mainScope: CoroutineScope,
    developerRepository: PreferencesReader,
    configuration: AppConfiguration
) {
    /**
     * Collected eagerly in mainScope; holds null until specState first emits, then true or false
     * from the extension below.
     */
    val settings: StateFlow<Boolean?> = developerRepository.specState
        .map { it.isWebViewDebuggingEnabled }
        .stateIn(mainScope, SharingStarted.Eagerly, null)
}

/** The developer switch for web view debugging; a missing snapshot or value reads as off. */
internal val SettingsSnapshot?.isWebViewDebuggingEnabled: Boolean
    get() = this?.get(DevSettings.webViewDebugging)?.value as? Boolean ?: false
