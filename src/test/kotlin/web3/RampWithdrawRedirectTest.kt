package web3

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.account.sync.AccountProvider
import app.coroutines.DefaultDispatchers
import app.dispatch.DeepLink
import app.fees.Network
import app.intent.UrlOpener
import app.webview.RequestInterceptorHandler
import app.webview.SharedStateHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import currency.Currency2
import currency.Token2
import firebase.config.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import lottie.events.NetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** J36 sell on a provider page: the ramp's withdraw redirect becomes a token-transfer request for the user to sign. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RampWithdrawRedirectTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dispatchers = DefaultDispatchers()
    private val results = mutableListOf<PaymentResult>()
    private val client = WalletWebViewClient(
        CoroutineScope(Dispatchers.Unconfined),
        ProviderScriptBuilder(dispatchers, GlobalContext.get().get<AccountProvider>(), NetProvider(flowOf(Network.MAIN))),
        dispatchers,
        Web3RequestInterceptor(
            FirebaseConfigHolder(RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), Json)),
            UrlOpener(context),
        ) { results += it },
        SharedStateHolder(),
        object : RequestInterceptorHandler {
            override fun open(url: String) = Unit
            override fun shouldOverride(uri: DeepLink) = false
        },
    )

    private fun navigate(url: String): Boolean = client.shouldOverrideUrlLoading(WebView(context), object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    })

    @Test
    fun sellRedirectBecomesATransferOfTheSourceTokenToTheProvider() {
        val provider = "0x00000000000000000000000000000000000000a1"
        assertTrue(navigate("https://ramp-withdraw-redirect.example/?providerWalletAddress=celo:$provider" +
            "&sourceCurrency=CUSD_CELO&inAmount=12.5&targetCurrency=KES&exchangeRate=130"))

        val request = results.single() as Request
        val amount = BigDecimal("12.5").movePointRight(18).toBigInteger()
        assertEquals(Token2.CUSD, request.money.currency)
        assertEquals(amount, request.money.amount)
        assertEquals(Currency2.KES, request.fiatMoney!!.currency)
        assertEquals(0, BigDecimal("1625").compareTo(request.fiatMoney!!.decimal))
        // transfer(address,uint256): the selector, then the provider's address and the amount, one word each.
        assertEquals("a9059cbb" + provider.removePrefix("0x").padStart(64, '0') + amount.toString(16).padStart(64, '0'), request.data)

        // An unknown currency is consumed too, as an invalid request.
        assertTrue(navigate("https://ramp-withdraw-redirect.example/?providerWalletAddress=$provider&sourceCurrency=BTC&inAmount=1"))
        assertEquals(InvalidPaymentRequest, results.last())
    }
}
