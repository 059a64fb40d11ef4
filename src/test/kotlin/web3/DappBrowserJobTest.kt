package web3

import android.net.Uri
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.account.sync.Account2
import app.account.sync.AccountInserter
import app.account.sync.AccountProvider
import app.account.sync.BackupAccount
import app.account.sync.IdleStatus
import app.account.sync.RegistrationState
import app.data.ByteValue
import app.dispatch.DeepLink
import app.fees.Address2
import app.intent.UrlOpener
import app.webview.RequestInterceptorHandler
import app.webview.SharedStateHolder
import app.velmerix.ui.DefaultRootComponent
import app.velmerix.ui.SendChild
import app.velmerix.ui.Web3Config
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.velmerix.model.database.room.VelmeRixRoomDatabase_Impl
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J46 dapp browser: on page start the web3 screen's client injects provider.js, then the state script with the
 * account's address and chain; hosts and schemes of the remote external-links list open outside the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DappBrowserJobTest {
    private val koin = GlobalContext.get()
    private val context = RuntimeEnvironment.getApplication()
    private val scripts = CopyOnWriteArrayList<String>()
    private val webView = object : WebView(context) {
        override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
            scripts += script
        }
    }
    private val client = WalletWebViewClient(
        koin.get(), koin.get(), koin.get(),
        Web3RequestInterceptor(koin.get(), UrlOpener(context), null),
        SharedStateHolder(),
        object : RequestInterceptorHandler {
            override fun open(url: String) = Unit
            override fun shouldOverride(uri: DeepLink) = false
        },
    )

    private fun navigate(url: String): Boolean = client.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    })

    @Test
    fun pageStartInjectsTheProviderAndTheAccountStateAndListedLinksOpenOutside() = runBlocking {
        val address = "0x5aeda56215b167893e80b4fe645ba6d5bab767de"
        AccountInserter(koin.get<VelmeRixRoomDatabase_Impl>().accountDao.value).insert(Account2(
            secret = ByteValue(byteArrayOf(1)), address = Address2.fromPrefixedHex(address),
            phoneNumber = "+4915112345678", registration = RegistrationState(IdleStatus, 0L), backupAccount = BackupAccount.EMPTY,
        ))
        koin.get<AccountProvider>().accountState.first { it != null }

        client.onPageStarted(webView, "https://dapp.example/", null)
        repeat(500) {
            if (scripts.size < 2) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        assertEquals(2, scripts.size)
        // provider.js first: it defines the provider that the state script injects and announces.
        assertTrue(scripts[0].contains("Provider = {") && scripts[0].contains("sendResult"))
        assertTrue(scripts[1].contains("_MP_.Provider.inject(browser)"))
        assertTrue(scripts[1].contains("eip6963:announceProvider"))
        assertTrue(scripts[1].contains("const addressParam = $address ? \"$address\" : undefined;"))
        // The main network, chain 42220.
        assertTrue(scripts[1].contains("{ address: addressParam, chainId: \"0xa4ec\" }"))

        // A listed host and a listed scheme go to an outside app; another page stays in the web view.
        assertTrue(navigate("https://metamask.app.link/dapp/dapp.example"))
        assertEquals("https://metamask.app.link/dapp/dapp.example", shadowOf(context).nextStartedActivity.dataString)
        assertTrue(navigate("trust://open_url?url=https://dapp.example"))
        assertEquals("trust://open_url?url=https://dapp.example", shadowOf(context).nextStartedActivity.dataString)
        assertFalse(navigate("https://dapp.example/swap"))
        assertEquals(null, shadowOf(context).nextStartedActivity)
    }

    /** Root Web3 (J46 entry): the root's web3 config opens a screen whose bridge answers the page's requests. */
    @Test
    fun rootWeb3ConfigOpensAScreenWhoseBridgeAnswersThePage() {
        val lifecycle = LifecycleRegistry()
        val root = DefaultRootComponent(
            DefaultComponentContext(lifecycle), DefaultRootComponent.Args(deepLinkData = null),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
        lifecycle.resume()
        root.navigationSource.pushNew(Web3Config(Web3ComponentArgs("https://dapp.example/", "Dapp")))
        val bridge = (root.navController.value.active.instance as SendChild).component.jsBridge
        bridge.webView = webView

        bridge.request("""{"method":"eth_chainId","params":[]}""", 5L)
        repeat(500) {
            if (scripts.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        assertTrue(scripts.single().startsWith("ethereum.sendResult(5, ") && scripts.single().contains("0xa4ec"))
    }
}
