/*
 * Builds a JavascriptBridge with a recording event handler, an Unconfined scope and an executor
 * that answers every request with 0x89, and checks that event hands its JSON string to the handler
 * unchanged.
 */
package web3

import jsonrpc.RpcResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rpc.RequestExecutor

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class JavascriptBridgeTest {
    private val executor = RequestExecutor { _, _, _ -> RpcResponse(JsonPrimitive(1), result = JsonPrimitive("0x89")) }

    @Test
    fun providerEventsGoToTheRampHandler() {
        val events = mutableListOf<String>()
        val bridge = JavascriptBridge({ events += it }, CoroutineScope(Dispatchers.Unconfined), executor)
        bridge.event("""{"event":"order_created"}""")
        assertEquals(listOf("""{"event":"order_created"}"""), events)
        // No web view has been attached to this bridge, so webView is still null.
        assertNull(bridge.webView)
    }
}
