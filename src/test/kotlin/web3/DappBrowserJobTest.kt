package web3

import android.net.Uri
import android.webkit.WebResourceRequest
import app.velmerix.ui.SendChild
import app.velmerix.ui.Web3Config
import com.arkivanov.decompose.router.stack.pushNew
import com.opera.velmerix.StandIns
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Dapp browser in the running app: the Web3 screen shows the mini-app's name; as its page starts the screen's
 * client injects provider.js, then the state script with the account's address and chain; hosts and schemes of the
 * remote external-links list open outside the app; back closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DappBrowserJobTest {
    @Test
    fun pageStartInjectsTheProviderAndTheAccountStateAndListedLinksOpenOutside() = StandIns().use { s ->
        s.pointTheAppAtThem()
        val address = s.storeAccount().address.toHexString()
        val app = s.launch()
        val home = app.root.navController.value.active.configuration
        app.root.navigationSource.pushNew(Web3Config(Web3ComponentArgs("https://dapp.example/", "Dapp")))
        app.waitFor("Dapp")
        app.host.writePng(File("target/web3/web3-screen.png"))
        val screen = (app.root.navController.value.active.instance as SendChild).component
        val page = shadowOf(screen.jsBridge.webView)
        assertEquals("https://dapp.example/", page.lastLoadedUrl)
        repeat(500) { if (page.lastEvaluatedJavascript?.contains("stateInitialized") != true) app.wait(20) }
        // The state script injects and announces the provider that provider.js, evaluated before it, defines.
        assertTrue(page.lastEvaluatedJavascript.contains("_MP_.Provider.inject(browser)"))
        assertTrue(page.lastEvaluatedJavascript.contains("eip6963:announceProvider"))
        assertTrue(page.lastEvaluatedJavascript.contains("const addressParam = $address ? \"$address\" : undefined;"))
        // The main network, chain 42220.
        assertTrue(page.lastEvaluatedJavascript.contains("{ address: addressParam, chainId: \"0xa4ec\" }"))

        fun navigate(url: String): Boolean = screen.webViewClient.shouldOverrideUrlLoading(screen.jsBridge.webView!!, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        })
        // A listed host and a listed scheme go to an outside app; another page stays in the web view.
        val context = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(navigate("https://metamask.app.link/dapp/dapp.example"))
        assertEquals("https://metamask.app.link/dapp/dapp.example", context.nextStartedActivity.dataString)
        assertTrue(navigate("trust://open_url?url=https://dapp.example"))
        assertEquals("trust://open_url?url=https://dapp.example", context.nextStartedActivity.dataString)
        assertFalse(navigate("https://dapp.example/swap"))
        assertEquals(null, context.nextStartedActivity)

        app.back()
        assertEquals(home, app.root.navController.value.active.configuration)
    }
}
