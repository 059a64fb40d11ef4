package app.webview

import app.dispatch.DeepLink

/** Where the browser client sends the main-frame links it does not load itself. */
interface RequestInterceptorHandler {
    /** Opens the URL outside the web view. */
    fun open(url: String)

    /** True when the link was handled by the app and the web view must not load it. */
    fun shouldOverride(uri: DeepLink): Boolean
}
