package app.webview

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import screens.WebViewComponentCallbacks

// Hosts a base web view component in a child context of this component.
class ChooserComponentWrapper(
    private val componentContext: ComponentContext,
    private val args: WebComponentArgs,
    private val callbacks: WebViewComponentCallbacks,
    baseWebViewComponentFactory: BaseWebViewComponentFactory,
) : ComponentContext by componentContext {
    /**
     * Child context keys must be unique among this component's children and stay stable, since
     * restored state is looked up by key.
     */
    private val webViewComponent = baseWebViewComponentFactory.createForChooser(
        componentContext = childContext(key = "base-web-view-component"),
    )
}
