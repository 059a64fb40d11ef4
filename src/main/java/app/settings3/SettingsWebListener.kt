package app.settings3

import app.home.Web3Destination
import app.settingsweb.SettingsWebCallbacks
import events.EventArgs
import app.velmerix.ui.Web3Config
import com.arkivanov.decompose.router.stack.pop

class SettingsWebListener(
    private val component: SettingsRootComponent2
) : SettingsWebCallbacks {

    override fun onBack() {
        // When nothing can be popped, this falls back to the root's navigateBack, which can leave
        // the settings flow.
        component.navigation.pop { isSuccess -> if (!isSuccess) component.navigateBack() }
    }

    override fun onError(error: EventArgs) {
        component.callbacks.navigator.showError(error)
    }

    override fun onCeloDotOrgClicked() {
        component.navigation.navigate(StackItemPusher(SettingsConfig.CeloDotOrg)) { _, _ -> }
    }

    override fun onOpenUrl(url: String) {
        // Pushed on the home navigator rather than the settings stack, so the page opens outside
        // this flow.
        component.callbacks.navigator.navigation.navigate(
            StackItemPusher(Web3Destination(Web3Config(url, "Mini App Test")))
        ) { _, _ -> }
    }

    override fun onTwitterClicked() {
        component.navigation.navigate(StackItemPusher(SettingsConfig.Twitter)) { _, _ -> }
    }
}
