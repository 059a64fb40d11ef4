package handlers

import android.webkit.WebView
import app.webview.DownloadStartListener
import app.webview.WebViewComponent
import browser.BrowserComponent

/**
 * The web screen's callbacks: kind 4 answers the open dialog; kind 5 sets up the page's web view as it is made (its
 * downloads go to the component, as app/bridge/ActionLambda kind 5 does), then hands it on.
 */
class ComponentCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> (second as BrowserComponent).onDialogResult(value)
            else -> {
                (value as WebView).setDownloadListener(DownloadStartListener(first as WebViewComponent))
                (second as (Any?) -> Unit).invoke(value)
            }
        }
    }
}
