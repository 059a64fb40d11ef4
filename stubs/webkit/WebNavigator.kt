// Stands in for compose-webview-multiplatform's WebViewNavigator (not served): the back history of the web view that it drives, and its reload.
package webkit

import android.webkit.WebView

class WebNavigator {
    private val history = ArrayDeque<String>()

    /** The web view that the WebView composable made for this navigator. */
    var webView: WebView? = null

    val canGoBack: Boolean get() = history.size > 1

    fun loadUrl(url: String) {
        history.addLast(url)
    }

    fun navigateBack() {
        if (canGoBack) history.removeLast()
    }

    fun reload() {
        webView?.reload()
    }
}
