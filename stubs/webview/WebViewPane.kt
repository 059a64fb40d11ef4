// Stands in for compose-webview-multiplatform's WebView composable (not served): it makes the android.webkit.WebView with the page's client, hands it to onCreated and loads the page (Robolectric's WebView has no browser engine, so the stand-in reports the page start to the client itself); nothing renders under the desktop host, so it fills its space with the error content.
package webview

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.webview.BrowserWebViewClient
import webkit.JsBridge
import webkit.WebNavigator
import webkit.WebViewState

@Composable
internal fun WebViewPane(
    state: WebViewState,
    navigator: WebNavigator,
    onCreated: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") onBack: (Any?) -> Unit,
    client: BrowserWebViewClient,
    @Suppress("UNUSED_PARAMETER") jsBridge: JsBridge,
    @Suppress("UNUSED_PARAMETER") backEnabled: Boolean,
    errorContent: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val webView = remember(client) { WebView(context).apply { webViewClient = client } }
    LaunchedEffect(webView) {
        navigator.webView = webView
        onCreated(webView)
        state.lastLoadedUrl?.let { url ->
            webView.loadUrl(url)
            navigator.loadUrl(url)
            client.onPageStarted(webView, url, null)
        }
    }
    Box(Modifier.fillMaxSize()) { errorContent() }
}
