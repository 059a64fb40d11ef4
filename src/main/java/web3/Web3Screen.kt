package web3

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.util.WebViewMessageHost
import app.util.errorView
import webcompose.rememberWebNavigator
import webkit.WebViewState

/**
 * The Web3 screen: the dapp's page (titled with its name) in the web screen host, with the wallet bridge set up on
 * its web view as it is made. Closing and a ramp page's finish leave it; back goes back in the page while it
 * can, else is the component's back.
 */
@Composable
internal fun Web3Screen(component: Web3Component) {
    val navigator = rememberWebNavigator()
    BackHandler { if (navigator.canGoBack) navigator.navigateBack() else component.onBack() }
    WebViewMessageHost(
        component = component.baseWebViewComponent,
        title = component.args.name,
        webViewState = remember(component) { WebViewState(component.args.url) },
        onClose = component::onClose,
        deepLinkHandler = component.deepLinkHandler,
        backHandler = component.backHandler,
        modifier = Modifier,
        webViewNavigator = navigator,
        webViewClient = component.webViewClient,
        errorContent = { errorView(isEnabled = true, onReload = navigator::reload) },
        onDownload = { webView -> component.onWebViewCreated(webView as WebView) },
        onErrorDetailsClick = { message -> component.onErrorDetailsClick(message.error.text.get()) },
    )
}
