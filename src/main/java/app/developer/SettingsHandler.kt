package app.developer

import events.EventArgs

/** What the developer settings screen asks of the stack that holds it (SettingsWebListener on the settings stack). */
interface SettingsHandler {
    fun onBack()

    fun onError(error: EventArgs)

    fun onCeloDotOrgClicked()

    fun openUrl(url: String)

    fun onTwitterClicked()
}
