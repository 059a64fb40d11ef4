/*
 * Routes settings-host events onto the settings stack: back and close both pop it, profile pushes
 * the Profile screen unless already on top, and errors go to the home navigator.
 */
package app.settings3

import app.settingshost.SettingsHostCallbacks
import events.EventArgs
import com.arkivanov.decompose.router.stack.pop

class SettingsHostListener(
    private val component: SettingsRootComponent2
) : SettingsHostCallbacks {
    override fun onBack() {
        component.navigation.pop()
    }

    override fun onError(error: EventArgs) {
        component.callbacks.navigator.showError(error)
    }

    override fun onProfileClicked() {
        component.navigation.navigate(StackItemPusher(SettingsConfig.Profile)) { _, _ -> }
    }

    override fun onClose() {
        component.navigation.pop()
    }
}
