/*
 * Gives page JavaScript two entry points: event messages go to the signing delegate, and request
 * payloads are executed and answered through ethereum.sendResult. Both run as coroutines on the
 * given scope.
 */
package web3

import android.webkit.JavascriptInterface
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ramp.JavascriptSigningDelegate
import rpc.RequestExecutor

public class JavascriptBridge(
	internal val handler: JavascriptSigningDelegate?,
	private val scope: CoroutineScope,
	private val requestExecutor: RequestExecutor,
) {

	/**
	 * While null, requests run with a null page url and no result is sent back.
	 */
	internal var webView: WebView? = null

	@JavascriptInterface
	public fun event(message: String) {
		scope.launch { handler?.parseTransakEvent(message) }
	}

	@JavascriptInterface
	public fun request(payload: String, requestId: Long) {
		scope.launch {
			val response = requestExecutor.execute(payload, requestId, webView?.url)
			webView?.evaluateJavascript("ethereum.sendResult($requestId, ${response.json})", null)
		}
	}
}
