package web3

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J36: the provider page's miniPay.finish() hook sends the on-ramp finish event. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnRampBridgeJobTest {
    @Test
    fun j36PageFinishSendsTheRampEvent() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        val events = mutableListOf<Any>()
        OnRampBridge(webView) { events += it }
        (shadowOf(webView).getJavascriptInterface("miniPay") as OnRampBridge).finish()
        assertEquals(listOf<Any>(InvalidationTracker), events)
    }
}
