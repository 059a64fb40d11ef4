package app.webview

import app.dispatch.DeepLink
import app.intent.BackupStatus as AppLauncher
import funds.FunctionWrapper

/**
 * A web view's deep-link handler bound with the launcher that opens links outside the app: the browser client's
 * request interceptor. The handler says whether the app took a link in place of the page.
 */
class DeepLinkBinding : RequestInterceptorHandler {
    var handler: FunctionWrapper? = null
    var appLauncher: AppLauncher? = null

    override fun open(url: String) {
        appLauncher?.open(url)
    }

    @Suppress("UNCHECKED_CAST")
    override fun shouldOverride(uri: DeepLink): Boolean =
        (handler?.functionDelegate as ((DeepLink) -> Boolean)?)?.invoke(uri) ?: false
}
