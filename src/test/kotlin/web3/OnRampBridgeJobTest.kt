/*
 * Captures the object that OnRampBridge registers on a WebView by overriding
 * addJavascriptInterface, then calls finish on it the way the page would.
 */
package web3

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The provider page's finish() hook on the bridge the WebView exposes sends the on-ramp finish event. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnRampBridgeJobTest {
    @Test
    fun pageFinishSendsTheRampEvent() {
        var exposed: Any? = null
        val webView = object : WebView(RuntimeEnvironment.getApplication()) {
            override fun addJavascriptInterface(bridge: Any, name: String) {
                exposed = bridge
            }
        }
        val events = mutableListOf<Any>()
        // The constructor itself registers the bridge, so the captured exposed value is the test's
        // only handle on it.
        OnRampBridge(webView) { events += it }
        (exposed as OnRampBridge).finish()
        // The handler receives InvalidationTracker exactly once and nothing else.
        assertEquals(listOf<Any>(InvalidationTracker), events)
    }
}
