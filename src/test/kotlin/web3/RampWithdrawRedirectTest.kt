/*
 * Resolves a FundsComponent from the global Koin for a CUSD withdrawal, resumes its lifecycle,
 * pushes an offer page and passes withdraw-redirect URLs to that page's WebViewClient through
 * navigate. The redirect's query gives the provider address, source token, amount, target currency
 * and rate. From these the component pushes a Confirm config whose args hold a token transfer it
 * has built. Confirming it sends the transaction to the local node, and the test then reads the
 * provider's balance there.
 */
package web3

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.fees.Network
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.opera.velmerix.StandIns
import currency.Currency2
import currency.Token2
import funds.Callbacks
import funds.Confirm
import funds.ConfirmWrapper
import funds.FundsComponent
import funds.Offer2
import funds.OfferWrapper
import funds.SubmittedState
import funds.Withdraw
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sell on a provider page opened from the funds screens: the ramp's withdraw redirect, caught by the page's client,
 * becomes the confirmation of a transfer of the source token to the provider, which sends it once confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RampWithdrawRedirectTest {
    /**
     * Idles the main looper and polls what up to 500 times with 20 ms pauses, about ten seconds,
     * returning the first non-null value; it is inline so the return inside let exits await
     * itself.
     */
    private inline fun <T> await(what: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    /**
     * Calls the page's client directly with a fresh WebView and a synthetic main-frame GET; the
     * Boolean tells whether the client consumed the URL.
     */
    private fun navigate(page: Web3Component, url: String): Boolean =
        page.webViewClient.shouldOverrideUrlLoading(WebView(RuntimeEnvironment.getApplication()), object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        })

    @Test
    fun sellRedirectOpensTheConfirmationOfATransferOfTheSourceTokenToTheProvider() = StandIns().use { s ->
        s.pointTheAppAtThem()
        s.storeAccount(cusd = 50)
        val cusd = Token2.CUSD.address(Network.MAIN).toHexString()
        s.node.setRate(cusd, BigInteger.ONE, BigInteger.ONE)
        val lifecycle = LifecycleRegistry()
        // parametersOf supplies the component context, the back callbacks and the Withdraw
        // arguments, in the order the Koin definition takes them.
        val funds = GlobalContext.get().get<FundsComponent> {
            parametersOf(DefaultComponentContext(lifecycle), object : Callbacks { override fun onBack() {} }, Withdraw(true, Token2.CUSD, true))
        }
        lifecycle.resume()
        // The chosen offer's provider page, as the funds screens open it.
        funds.navigation.push(Offer2(Web3ComponentArgs("https://ramp.example/sell", "Cash Out Co", isOffer = true)))
        val page = (funds.stack.value.active.instance as OfferWrapper).component

        // An unknown currency is consumed, and nothing opens.
        assertTrue(navigate(page, "https://ramp-withdraw-redirect.example/?providerWalletAddress=0xa1&sourceCurrency=BTC&inAmount=1"))
        val provider = "0x00000000000000000000000000000000000000a1"
        // The provider address carries a celo: prefix; inAmount is in whole tokens, and
        // exchangeRate turns it into KES.
        assertTrue(navigate(page, "https://ramp-withdraw-redirect.example/?providerWalletAddress=celo:$provider" +
            "&sourceCurrency=CUSD_CELO&inAmount=12.5&targetCurrency=KES&exchangeRate=130"))

        // The Confirm push happens asynchronously, so await polls until it is the active
        // configuration.
        val args = await { (funds.stack.value.active.configuration as? Confirm)?.args }
        // CUSD is counted in 18-decimal base units, so 12.5 becomes 12500000000000000000.
        val amount = BigDecimal("12.5").movePointRight(18).toBigInteger()
        assertEquals(Token2.CUSD, args.amount.currency)
        assertEquals(amount, args.amount.amount)
        assertEquals(Currency2.KES, args.fiatAmount!!.currency)
        // compareTo ignores scale, so 1625.0 equals 1625; this is 12.5 tokens times a rate of 130.
        assertEquals(0, BigDecimal("1625").compareTo(args.fiatAmount!!.decimal))
        assertEquals("Cash Out Co", args.providerName)
        // transfer(address,uint256) on the token's contract: the selector, then the provider's address and the amount.
        assertEquals(cusd, args.transactionWithFee.transaction.to!!.toHexString())
        // For 12.5 tokens, the amount word is 12500000000000000000 in hex, left-padded to 64
        // digits like the address.
        assertEquals("a9059cbb" + provider.removePrefix("0x").padStart(64, '0') + amount.toString(16).padStart(64, '0'),
            args.transactionWithFee.transaction.encodedData.removePrefix("0x"))

        // runBlocking waits for confirmWithdraw to return before the stack and the node are read.
        runBlocking { (funds.stack.value.active.instance as ConfirmWrapper).component.confirmWithdraw() }
        assertEquals(SubmittedState.INSTANCE, funds.stack.value.active.configuration)
        // The provider's CUSD balance equals the transferred base units, which shows the
        // transaction reached the node.
        assertEquals(amount, s.node.balanceOf(cusd, provider))
    }
}
