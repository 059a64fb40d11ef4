/*
 * Registers itself on the WebView as the JavaScript object miniPay; a page call to finish() hands
 * InvalidationTracker to the callback.
 */
package web3

import android.webkit.JavascriptInterface
import android.webkit.WebView

internal class OnRampBridge(webView: WebView, private val onRampEvent: (InvalidationTracker) -> Unit) {
    init {
        webView.addJavascriptInterface(this, "miniPay")
    }

    @JavascriptInterface
    fun finish() {
        onRampEvent(InvalidationTracker)
    }
}
