package web3

import app.installations.PersistedInstallation
import com.arkivanov.decompose.childContext as registerSerializableState
import app.webview.LogRef
import app.webview.WebViewComponent
import com.arkivanov.decompose.ComponentContext
import currency.MoneyFormatter
import lottie.events.NetProvider

internal class Web3Component(
    private val componentContext: ComponentContext,
    private val args: Web3ComponentArgs,
    private val callbacks: Web3ComponentCallbacks,
    private val web3UiCallbackHandler: PendingRequestRegistry,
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
            web3UiCallbackHandler,
            args.testMode,
        ),
    )
}
