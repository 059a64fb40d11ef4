package web3

import android.webkit.WebView
import app.dispatch.DeepLink
import app.installations.PersistedInstallation
import funds.FunctionWrapper
import com.arkivanov.decompose.childContext as registerSerializableState
import app.webview.LogRef
import app.webview.WebViewComponent
import com.arkivanov.decompose.ComponentContext
import currency.MoneyFormatter
import lottie.events.NetProvider

internal class Web3Component(
    private val componentContext: ComponentContext,
    internal val args: Web3ComponentArgs,
    private val callbacks: Web3ComponentCallbacks,
    internal val pendingRequests: PendingRequestRegistry,
    private val moneyFormatter: MoneyFormatter,
    netProvider: NetProvider,
    requestExecutorFactory: ProviderHandleHolder,
    web3JsBridgeFactory: CoroutineScopeHolder,
    private val webViewClientFactory: ChannelHandleHolder,
    baseWebViewComponentFactory: LogRef,
) : ComponentContext by componentContext {
    /**
     * The string key identifies this child's state when saving and restoring.
     */
    val baseWebViewComponent: WebViewComponent =
        baseWebViewComponentFactory.webViewComponent(
            registerSerializableState("base-web-view-component"),
        )

    /**
     * Null when no withdraw callback is supplied, so the bridge then gets no withdraw handler.
     */
    private val withdrawHandler = callbacks.onWithdrawEvent?.let { event ->
        PersistedInstallation(event, netProvider)
    }

    /**
     * Built once per component, using one session from requestExecutorFactory and args.testMode.
     */
    val jsBridge = JavascriptBridge(
        handler = withdrawHandler,
        scope = web3JsBridgeFactory.scope,
        requestExecutor = Web3RequestExecutor(
            requestExecutorFactory.session(),
            pendingRequests,
            args.testMode,
        ),
    )

    /** The page's app links stay in the page. */
    val deepLinkHandler = FunctionWrapper(0) { _: DeepLink -> false }

    /**
     * The page's web view client: it injects the provider on each page start and takes the ramp's withdraw redirect
     * to the withdraw callback, as the bridge's withdraw events go.
     */
    val webViewClient: WalletWebViewClient = webViewClientFactory.create(
        callbacks.onWithdrawEvent?.let { onWithdraw ->
            Web3RequestInterceptor.SigningDelegate { result ->
                if (result is Request) onWithdraw(ZendeskWebEvent.Withdraw(result.money, result.fiatMoney, result.data))
            }
        },
        baseWebViewComponent.webViewRequestInterceptorFactory.bindDeepLinkHandler(deepLinkHandler),
    )

    /**
     * Sets up the page's web view as it is made (app/bridge/ActionLambda kind 6): the bridge answers through it and
     * is exposed to the page as `_mp_`, and a ramp page gets the on-ramp bridge.
     */
    fun onWebViewCreated(webView: WebView) {
        jsBridge.webView = webView
        webView.addJavascriptInterface(jsBridge, "_mp_")
        callbacks.onWebViewCreated(webView)
        if (args.injectRampEventApi) {
            OnRampBridge(webView, ::onRampEvent)
        }
        webView.settings.databaseEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
    }

    /** The ramp page's finish(): its flow is done, so the screen closes. */
    fun onRampEvent(@Suppress("UNUSED_PARAMETER") event: InvalidationTracker) = callbacks.onClose()

    fun onBack() = callbacks.onBack()

    fun onClose() = callbacks.onClose()

    fun onErrorDetailsClick(message: String) = callbacks.onErrorDetailsClick(message)
}
