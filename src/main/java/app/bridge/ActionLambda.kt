/*
 * Bundles many small callbacks into one Function1 class: the constructor's kind picks the branch
 * run by invoke, and target and context carry the values that branch captured. Each branch casts
 * p1, target and context to the types its kind expects, so a mismatched pairing throws
 * ClassCastException when invoked. The branches cover lifecycle registration, screen-name logging,
 * graphics offsets, window insets, file-chooser results, WebView setup, a cache lookup, HTTP
 * client configuration and database writes for history records. ScreenLogger builds kind 1, and
 * the secondary constructor builds kind 10.
 */
package app.bridge

import A.G_2
import A.K0
import A.WindowInsets
import A.n0_2

import X.DisposableEffectScope
import X.MutableState

import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView

import q0.GraphicsLayerScope

import app.pages.PageStore

import app.wallet2.WalletLambda

import S7.DispatchLambda

import app.webview.DownloadStartListener
import app.webview.FileChooserRequest
import app.webview.WebViewComponent

import web3.OnRampBridge
import web3.Web3Component
import web3.Web3ComponentArgs

import app.di2.CrashlyticsLogReporter

import app.inject.BuildConstants

import app.activity2.HistoryRecord
import app.activity2.TransactionConverters
import app.activity2.CheckoutViewModel

import okhttp3.OkHttpClient
import okhttp3.WebSocket

import X7.HexQuantity2

class ActionLambda(
    val kind: Int,
    val target: Any?,
    val context: Any?
) : Function1<Any?, Any?> {

    /**
     * Always builds kind 10, storing outcome as target and number as context; dao is not kept.
     */
    constructor(dao: TransactionConverters, outcome: CheckoutViewModel, number: HexQuantity2) : this(10, outcome, number)

    /**
     * Returns the branch's result, which is Unit for most kinds.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as DisposableEffectScope
                val source = target as C3.e
                val listener = context as C3.b_2
                // Registers the listener on the source before building the returned object from
                // both of them.
                source.c(listener)
                K0(8, source, listener)
            }
            1 -> {
                val stack = p1 as z3.a_2
                // When the resolver returns null for this screen, nothing is logged.
                val screen = stack.a.a
                (target as Function1<Any?, String?>).invoke(screen)?.let { name ->
                    val reporter = (context as ScreenLogger).reporter as CrashlyticsLogReporter
                    val message = "screen: $name"
                    // Writes the message to the Crashlytics log, stamped relative to the core's start time.
                    val core = (reporter.crashlytics.value as S5.d_2).a
                    val timestamp = System.currentTimeMillis() - core.d
                    val controller = core.g
                    controller.e_2.n(W5.m_2(controller, timestamp, message))
                }
                Unit
            }
            2 -> {
                val scope = p1 as GraphicsLayerScope
                val pageStore = target as PageStore
                // Adds the animated and stored horizontal offsets; the vertical line below does
                // the same with the f component.
                val totalHorizontalScroll = p0.c_2.e((pageStore.offsetAnimatable.d() as p0.c_2).a) + p0.c_2.e((pageStore.offsetState.value as p0.c_2).a)
                val totalVerticalScroll = p0.c_2.f((pageStore.offsetAnimatable.d() as p0.c_2).a) + p0.c_2.f((pageStore.offsetState.value as p0.c_2).a)
                val scrollState = context as MutableState<*>
                // Each axis gets the summed offset minus the scroll state's value, for example 10
                // + 5 - 3 = 12.
                scope.r(totalHorizontalScroll - p0.c_2.e((scrollState.value as p0.c_2).a))
                scope.u(totalVerticalScroll - p0.c_2.f((scrollState.value as p0.c_2).a))
                Unit
            }
            3 -> {
                val consumedWindowInsets = p1 as WindowInsets
                // Combines the captured insets with the consumed ones and publishes the result
                // through the holder's state.
                val insets = G_2(context as WindowInsets, consumedWindowInsets)
                (target as n0_2).a.value = insets
                Unit
            }
            4 -> {
                val uris = p1 as List<Uri?>?
                if ((target as MutableState<*>).value as FileChooserRequest? != null) {
                    val component = context as WebViewComponent
                    val arrayOfUris = uris?.toTypedArray()
                    component.filePathCallback.c(arrayOfUris)
                }
                Unit
            }
            5 -> {
                val webView = p1 as WebView
                val component = target as WebViewComponent
                val settings: WebSettings = webView.settings
                var userAgent = webView.settings.userAgentString
                // Either drops the WebView marker or appends a Safari token taken from the AppleWebKit version.
                when (BuildConstants.userAgentMode.ordinal) {
                    0 -> userAgent = userAgent.replace("; wv", "")
                    1 -> if (!userAgent.contains("Safari/", false)) {
                        // The offset 12 skips the length of "AppleWebKit/", so "AppleWebKit/537.36
                        // (KHTML" yields "537.36"; a missing or blank version falls back to
                        // "605.1.15".
                        val safariVersion = userAgent.indexOf("AppleWebKit/", 0, false).takeIf { it >= 0 }
                            ?.let { userAgent.substring(it + 12).takeWhile { char -> !char.isWhitespace() }.takeIf { v -> v.isNotBlank() } }
                            ?: "605.1.15"
                        userAgent = "$userAgent Safari/$safariVersion"
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                settings.userAgentString = userAgent
                webView.setDownloadListener(DownloadStartListener(component))
                (context as Function1<Any?, Any?>).invoke(webView)
                Unit
            }
            6 -> {
                val webView = p1 as WebView
                val component = target as Web3Component
                val bridge = component.javascriptBridge
                // The bridge gets its WebView before it is exposed to page scripts under the name
                // "_mp_".
                bridge.webView = webView
                webView.addJavascriptInterface(bridge, "_mp_")
                component.c.e.invoke(component.b.a)
                // The ramp bridge is attached only when the component's args enable it.
                if ((context as Web3ComponentArgs).rampEnabled) {
                    OnRampBridge(webView, component::onRampEvent)
                }
                webView.settings.databaseEnabled = true
                webView.settings.domStorageEnabled = true
                webView.settings.javaScriptEnabled = true
                webView.settings.mediaPlaybackRequiresUserGesture = false
                Unit
            }
            7 -> {
                val block = p1 as Function0<Any?>
                val cacheStore = (target as n3.d_2).g()
                val key = context as String
                // Returns the cached value for the key; on a miss, the block runs once and its
                // result is stored under the key before being returned.
                cacheStore.e(key) ?: (block.invoke() as D3.c_2).also { cacheStore.o(key, it) }
            }
            8 -> {
                val config = p1 as nb.b_2
                val client = target as OkHttpClient
                config.b = client
                config.c = context as WebSocket.Factory
                val clientBlock = WalletLambda(client, 8)
                // Wraps the previous value of config.a, so earlier configuration is kept and
                // combined with the client block.
                config.a = DispatchLambda(22, config.a, clientBlock)
                Unit
            }
            9 -> {
                val container = p1 as G3.i_2
                val list = (target as Function1<Any?, List<Any?>?>).invoke(container)
                // Uses the context's fallback list only when the target function returns null.
                z3.c_2(list ?: (context as Function0<List<Any?>>).invoke())
            }
            10 -> {
                val outcome = target as CheckoutViewModel
                val number = context as HexQuantity2
                val connection = p1 as w2.a_2
                // Parameter 1 is the status and parameter 2 is the hash, matching the placeholder
                // order in the SQL.
                val statement = connection.F0("UPDATE history SET status = ? WHERE hash = ?")
                try {
                    val statusIndex = 1
                    val status = TransactionConverters.outcomeToString(outcome)
                    statement.b0(statusIndex, status)
                    val hashIndex = 2
                    // The hash key is the amount in base 10, so an amount of 255 matches the row
                    // with hash "255"; a null amount takes the d call instead.
                    val hash = number.amount?.toString(10)
                    if (hash == null) statement.d(hashIndex) else statement.b0(hashIndex, hash)
                    statement.s0()
                } finally {
                    // Closes the statement even when binding or execution throws.
                    statement.close()
                }
                Unit
            }
            11 -> {
                val connection = p1 as w2.a_2
                (target as TransactionConverters).insertAdapter.D(connection, context as HistoryRecord)
                Unit
            }
            else -> {
                // Handles kind 12 and every other kind not matched above.
                val connection = p1 as w2.a_2
                (target as TransactionConverters).insertAdapter.C(connection, context as List<Any?>)
                Unit
            }
        }
    }
}
