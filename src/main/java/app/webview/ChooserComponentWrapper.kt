package app.webview

import app.velmerix.ui.ScreenNavigatorHolder
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import funds.FunctionWrapper

// Hosts a base web view component in a child context of this component.
class ChooserComponentWrapper(
    private val componentContext: ComponentContext,
    val args: WebComponentArgs,
    private val callbacks: ScreenNavigatorHolder,
    baseWebViewComponentFactory: LogRef,
) : ComponentContext by componentContext {
    /**
     * Child context keys must be unique among this component's children and stay stable, since
     * restored state is looked up by key.
     */
    internal val webViewComponent = baseWebViewComponentFactory.webViewComponent(
        childContext(key = "base-web-view-component"),
    )

    /** The page's app links that the root claims open there, in place of the page. */
    val deepLinkHandler = FunctionWrapper(0, callbacks.navigator::isUrlHandled)

    internal val webViewClient = BrowserWebViewClient(
        webViewComponent.networkState,
        webViewComponent.webViewRequestInterceptorFactory.bindDeepLinkHandler(deepLinkHandler),
    )

    fun onClose() = callbacks.navigator.navigateBack()
}
