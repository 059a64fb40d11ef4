// Stands in for compose-webview-multiplatform's WebView composable (not served): no browser engine runs under the desktop host, so it fills its space and shows the error content when the page cannot be shown.
package webview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.webview.BrowserWebViewClient
import webkit.JsBridge
import webkit.WebNavigator
import webkit.WebViewState

@Composable
internal fun WebViewPane(
    @Suppress("UNUSED_PARAMETER") state: WebViewState,
    @Suppress("UNUSED_PARAMETER") navigator: WebNavigator,
    @Suppress("UNUSED_PARAMETER") onDownload: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") onBack: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") client: BrowserWebViewClient,
    @Suppress("UNUSED_PARAMETER") jsBridge: JsBridge,
    @Suppress("UNUSED_PARAMETER") backEnabled: Boolean,
    errorContent: @Composable () -> Unit,
) {
    Box(Modifier.fillMaxSize()) { errorContent() }
}
