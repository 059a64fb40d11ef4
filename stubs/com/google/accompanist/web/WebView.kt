// Stands in for Accompanist's WebView (com.google.accompanist.web; Android Compose only, not usable in the desktop host): it makes one android.webkit.WebView, hands it to onCreated and loads the state's URL in it; no page can be shown here, so the load ends with the main frame's host-lookup error.
package com.google.accompanist.web

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * Mirrors Accompanist's WebView API but shows no page: the composable lays out only an empty Box,
 * and each load ends at once as Finished.
 */
sealed class LoadingState {
    data object Initializing : LoadingState()

    data class Loading(val progress: Float) : LoadingState()

    data object Finished : LoadingState()
}

class WebViewError(val request: WebResourceRequest?, val error: WebResourceError)

class WebViewState(val url: String) {
    var loadingState: LoadingState by mutableStateOf(LoadingState.Initializing)
    val errorsForCurrentRequest = mutableStateListOf<WebViewError>()
    internal var webView: android.webkit.WebView? = null
}

class WebViewNavigator {
    internal var state: WebViewState? = null

    fun reload() {
        state?.webView?.reload()
    }
}

@Composable
fun rememberWebViewState(url: String): WebViewState = remember(url) { WebViewState(url) }

@Composable
fun rememberWebViewNavigator(): WebViewNavigator = remember { WebViewNavigator() }

@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    @Suppress("UNUSED_PARAMETER") captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    onCreated: (android.webkit.WebView) -> Unit = {},
) {
    val context = LocalContext.current
    remember(state) {
        android.webkit.WebView(context).also {
            state.webView = it
            navigator.state = state
            onCreated(it)
            it.loadUrl(state.url)
            // This error is added on every load, unlike Accompanist, which records an error only
            // when the WebView client reports one.
            state.errorsForCurrentRequest.add(WebViewError(MainFrame(state.url), HostLookupError))
            state.loadingState = LoadingState.Finished
        }
    }
    Box(modifier)
}

private class MainFrame(private val url: String) : WebResourceRequest {
    override fun getUrl(): android.net.Uri = android.net.Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}

private object HostLookupError : WebResourceError() {
    override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
    override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
}
