/*
 * Keeps about: and data: pages out of visited history, sets the shared network flag on main-frame
 * host-lookup or connect errors and clears it when a page starts, and hands selected main-frame
 * links to the request interceptor, leaving everything else to b_2.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.util.ComposeHelpers
import u4.b_2

internal open class BrowserWebViewClient(
    private val networkState: SharedStateHolder,
    private val requestInterceptor: RequestInterceptorHandler
) : b_2() {

    final override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // A null url is not skipped and still reaches super.
        if (url?.startsWith("about:") == true || url?.startsWith("data:") == true) return
        super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        networkState.state.value = false
        super.onPageStarted(view, url, favicon)
    }

    final override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Subresource errors and any other error codes leave the flag unchanged.
        if (request != null && request.isForMainFrame) {
            when (error?.errorCode) {
                WebViewClient.ERROR_HOST_LOOKUP,
                WebViewClient.ERROR_CONNECT -> networkState.state.value = true
            }
        }
        super.onReceivedError(view, request, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val urlStr = request.url.toString()
        val isMainFrame = request.isForMainFrame
        val isRedirection = request.isRedirect
        val hasGesture = request.hasGesture()

        val handled = when {
            // Redirects and subframe requests are never intercepted; a URL that fails to parse
            // also yields false.
            isRedirection || !isMainFrame -> false
            else -> ComposeHelpers.parseOrNull(urlStr)?.let { uri ->
                val scheme = uri.scheme?.name

                when {
                    scheme in setOf("mailto", "tg", "gcash", "whatsapp") -> {
                        requestInterceptor.open(urlStr)
                        true
                    }

                    // tel: is handed off only with a user gesture; without one it falls through to
                    // the later checks.
                    scheme == "tel" && hasGesture -> {
                        requestInterceptor.open(urlStr)
                        true
                    }

                    TwitterUrlChecker.isTwitterUrl(uri) -> {
                        requestInterceptor.open(urlStr)
                        true
                    }

                    else -> {
                        requestInterceptor.shouldOverride(uri)
                    }
                }
            } ?: false
        }
        // When handled is true, super is not called because || short-circuits.
        return handled || super.shouldOverrideUrlLoading(view, request)
    }
}
