/*
 * Routes developer-settings events: in-settings screens are pushed onto the settings stack, while
 * errors and URLs open on the home navigator's stack.
 */
package app.settings3

import app.compose.buttons.ErrorArgs
import app.developer.SettingsHandler
import events.EventArgs
import app.velmerix.ui.ErrorConfig
import app.velmerix.ui.Web3Config
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import web3.Web3ComponentArgs

class SettingsWebListener(
    private val component: SettingsRootComponent2
) : SettingsHandler {

    override fun onBack() {
        // If the pop fails, navigateBack finds an empty back stack and leaves the settings flow
        // through the home navigator.
        component.navigation.pop { isSuccess -> if (!isSuccess) component.navigateBack() }
    }

    override fun onError(error: EventArgs) {
        // The error screen gets the resolved message and, when a throwable is present, its stack
        // trace as text.
        component.callbacks.navigator.navigationSource.pushNew(ErrorConfig(ErrorArgs(error.message.resolve(), error.error?.stackTraceToString())))
    }

    override fun onCeloDotOrgClicked() {
        component.navigation.navigate(StackItemPusher(PnsLinkScannerConfig.INSTANCE)) { _, _ -> }
    }

    override fun openUrl(url: String) {
        component.callbacks.navigator.navigationSource.navigate(
            StackItemPusher(Web3Config(Web3ComponentArgs(url, "Mini App Test")))
        ) { _, _ -> }
    }

    override fun onTwitterClicked() {
        component.navigation.navigate(StackItemPusher(UtmSettingsSchema.INSTANCE)) { _, _ -> }
    }
}
