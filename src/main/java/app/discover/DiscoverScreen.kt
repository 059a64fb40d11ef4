package app.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.Res
import app.resources.strings.no_internet_connection
import app.resources.strings.try_again
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import org.jetbrains.compose.resources.stringResource

/**
 * The Discover tab: the mini-app catalog page in a web view whose "minipay" bridge opens a mini-app and
 * reports events; a lost connection shows the offline view with a retry.
 */
@Composable
fun DiscoverScreen(component: DiscoverComponent, modifier: Modifier) {
    val url by component.countryCodeFlow.collectAsState()
    // An empty url shows nothing and creates no WebView.
    if (url.length > 0) {
        val webViewState = rememberWebViewState(url)
        // The bridge is attached only once, in onCreated. It reads these holders so it
        // still reaches the latest handler and event callback after recomposition.
        val bridgeHandler = remember { mutableStateOf<Any?>(null) }.apply { value = component::onOpenDapp }
        val onDiscoverEvent = remember { mutableStateOf<Any?>(null) }.apply { value = component::onDiscoverEvent }
        val scope = rememberCoroutineScope()
        val navigator = rememberWebViewNavigator()
        val showConnectionError = remember { mutableStateOf(false) }
        WebView(
            state = webViewState,
            modifier = modifier.fillMaxSize(),
            captureBackPresses = false,
            navigator = navigator,
            onCreated = { webView -> WebViewInitializer(scope, bridgeHandler, onDiscoverEvent, 0)(webView) },
        )
        // Host lookup (-2) and connect (-6) failures of the main frame mean there is no connection.
        for (error in webViewState.errorsForCurrentRequest) {
            // Errors from subresources are ignored. The flag is only set here, never
            // cleared, so it stays on until a retry.
            val request = error.request
            if (request != null && request.isForMainFrame) {
                val code = error.error.errorCode
                if (code != -2 && code != -6) {
                    continue
                }
                showConnectionError.value = true
            }
        }
        if (showConnectionError.value) {
            ConnectionErrorView(
                webViewState.loadingState !is LoadingState.Finished,
                {
                    // The flag is cleared before reloading so that a new main-frame
                    // failure can raise it again.
                    showConnectionError.value = false
                    navigator.reload()
                },
                modifier.fillMaxSize()
            )
        }
    }
}

/** The offline view: no connection, and a retry that waits while the page loads. */
@Composable
private fun ConnectionErrorView(loading: Boolean, onRetry: () -> Unit, modifier: Modifier) {
    Column(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(Res.string.no_internet_connection))
        Button(onClick = onRetry, enabled = !loading) { Text(stringResource(Res.string.try_again)) }
    }
}
