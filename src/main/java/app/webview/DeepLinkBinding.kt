package app.webview

import app.intent.BackupStatus as AppLauncher
import funds.FunctionWrapper

/** A web view's deep-link handler bound with the launcher that opens links outside the app. */
class DeepLinkBinding {
    var handler: FunctionWrapper? = null
    var appLauncher: AppLauncher? = null
}
