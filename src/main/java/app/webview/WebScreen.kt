package app.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.util.WebViewMessageHost
import app.util.errorView
import webcompose.rememberWebNavigator
import webkit.WebViewState

/** The Web screen: a web page with its title in the web screen host. Closing and the host's back leave it. */
@Composable
fun WebScreen(component: ChooserComponentWrapper) {
    val navigator = rememberWebNavigator()
    WebViewMessageHost(
        component = component.webViewComponent,
        title = component.args.title,
        webViewState = remember(component) { WebViewState(component.args.url) },
        onClose = component::onClose,
        deepLinkHandler = component.deepLinkHandler,
        backHandler = component.backHandler,
        modifier = Modifier,
        webViewNavigator = navigator,
        webViewClient = component.webViewClient,
        errorContent = { errorView(isEnabled = true, onReload = navigator::reload) },
        onDownload = {},
        onErrorDetailsClick = {},
    )
}
