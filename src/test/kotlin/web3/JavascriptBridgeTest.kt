package web3

import android.webkit.WebView
import jsonrpc.RpcResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rpc.RequestExecutor

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class JavascriptBridgeTest {
    private val seen = mutableListOf<Triple<String, Long, String?>>()
    private val executor = RequestExecutor { payload, id, url ->
        seen += Triple(payload, id, url)
        RpcResponse(JsonPrimitive(1), result = JsonPrimitive("0x89"))
    }

    // J47: page JS calls _mp_.request(payload, id); the answer goes back through ethereum.sendResult.
    @Test
    fun requestIsAnsweredToThePageWithItsRequestId() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        webView.loadUrl("https://dapp.invalid/")
        val bridge = JavascriptBridge(null, CoroutineScope(Dispatchers.Unconfined), executor)
        bridge.webView = webView

        bridge.request("""{"method":"eth_chainId","params":[]}""", 42L)

        assertEquals(listOf(Triple("""{"method":"eth_chainId","params":[]}""", 42L, "https://dapp.invalid/")), seen)
        assertEquals(
            """ethereum.sendResult(42, {"result":"0x89","id":1})""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }

    @Test
    fun providerEventsGoToTheRampHandler() {
        val events = mutableListOf<String>()
        val bridge = JavascriptBridge({ events += it }, CoroutineScope(Dispatchers.Unconfined), executor)
        bridge.event("""{"event":"order_created"}""")
        assertEquals(listOf("""{"event":"order_created"}"""), events)
        assertNull(bridge.webView)
    }
}
