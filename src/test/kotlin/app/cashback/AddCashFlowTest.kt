/*
 * Walks the add-cash flow against a local GatewayStandIn server through the CashInRepository from
 * the app's Koin. FetchPaymentMethodsCoroutine lists the methods, AmountInfoFetcher reads the
 * limits and suggested amounts, and FetchOffersCoroutine collects the provider quotes. The
 * gateway.production.url property is set to the server's baseUrl before the repository is
 * resolved, so the field order matters. Each test instance seeds its own server with one KE/KES
 * M-Pesa method and two quotes that differ only in rate, and closes it after the test.
 */
package app.cashback

import android.os.Looper
import app.fees.Address2
import com.opera.ls.rpc.cash_in_ramp.v1.Logo
import com.opera.ls.rpc.cash_in_ramp.v1.PaymentMethod
import com.opera.ls.rpc.cash_in_ramp.v1.Provider
import com.squareup.wire.GrpcException
import currency.Currency2
import currency.Fiat
import currency.Token2
import gateway.GatewayStandIn
import gateway.GatewayStandIn.CashInMethod
import gateway.GatewayStandIn.CashInQuote
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.BigInteger

/** Add cash through the app's CashInRepository: payment methods, the amount limits, then the ranked provider offers of the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddCashFlowTest {
    init {
        // What the app's start queued on the main looper (the network listener) runs first.
        shadowOf(Looper.getMainLooper()).idle()
        // The app's scope runs on Main; the test thread is the main looper's, so Main runs in place.
    }

    private val gateway = GatewayStandIn().start()
    /**
     * The property is set here, before koin.get resolves the repository on the next line.
     */
    private val koin = GlobalContext.get().apply { setProperty("gateway.production.url", gateway.baseUrl) }
    private val repository = koin.get<CashInRepository>()
    private val wallet = Address2.fromPrefixedHex("0x00000000000000000000000000000000000000b2")
    private val tokens = listOf(Token2.CUSD)

    init {
        val logo = Logo(light = "https://img.invalid/mpesa.png", dark = "https://img.invalid/mpesa-dark.png")
        // The method allows 100 to 50,000 with suggestions 500 and 1,000. The minimum comes back
        // as Fiat 10,000 in KES minor units, while the suggestions are read as whole amounts.
        gateway.addCashInMethod(CashInMethod("KE", "KES", PaymentMethod("mpesa", "M-Pesa", logo, logo), 100, 50_000, listOf(500, 1_000)))
        for ((name, rate) in listOf("Slow Ramp" to "0.0070", "Fast Ramp" to "0.0075")) {
            // The checkout URL drops the space from the provider name, so the expected checkout
            // below reads FastRamp, while the support URL keeps the space.
            gateway.addCashInQuote(CashInQuote("mpesa", Provider(name, Logo(light = "https://img.invalid/$name"), "https://help.invalid/$name"),
                BigDecimal(rate), BigDecimal("20"), "https://checkout.invalid/${name.replace(" ", "")}", 42220, 18, "cUSD"))
        }
    }

    @After
    fun stop() {
        // JUnit makes a new instance per test, so each test starts and closes its own server.
        gateway.close()
    }

    @Test
    fun methodThenAmountThenOffersRankedByTokensWithTheProvidersCheckout() = runBlocking {
        val methods = FetchPaymentMethodsCoroutine(repository).run(tokens, wallet, "KE", "KES")
        assertEquals(listOf("mpesa" to "M-Pesa"), methods.map { it.id to it.displayName })

        val limits = AmountInfoFetcher(repository, tokens, methods[0].id, "KES", "KE").fetch()
        assertEquals(Fiat(BigInteger.valueOf(10_000), Currency2.KES), limits.minimumAmount)
        assertEquals(listOf(500L, 1_000L), limits.suggestions.map { it.decimal.toLong() })

        // 100,000 minor units is 1,000 KES, which the checkout URL carries as amount=1000.
        val amount = Fiat(BigInteger.valueOf(100_000), Currency2.KES)
        val offers = FetchOffersCoroutine(repository).run(methods[0].id, amount, wallet, "KE", tokens)

        // (1000 - 20 fee) KES at 0.0075 and 0.0070 cUSD each.
        val best = offers.data.maxBy { it.ranking }
        assertEquals("Fast Ramp", best.provider.name)
        // (1000 - 20) × 0.0075 = 7.35, moved 18 places to the token's base units. Slow Ramp would
        // give 980 × 0.0070 = 6.86, so it ranks lower.
        assertEquals(BigDecimal("7.35").movePointRight(18).toBigInteger(), best.amount.amount)
        assertEquals(Token2.CUSD, best.amount.currency)
        // The wallet address, amount and currency are appended to the provider's checkout URL as
        // query parameters.
        assertEquals("https://checkout.invalid/FastRamp?address=${wallet.toHexString()}&amount=1000&currency=KES", best.url)
        assertEquals("https://help.invalid/Fast Ramp", best.provider.supportUrl)
    }

    @Test
    fun anAmountTheGatewayRefusesFailsTheOffersStep() = runBlocking {
        val tooLow = runCatching {
            // 5,000 minor units is 50 KES, which is below the method's minimum of 100.
            FetchOffersCoroutine(repository).run("mpesa", Fiat(BigInteger.valueOf(5_000), Currency2.KES), wallet, "KE", tokens)
        }
        // The gateway's refusal reaches the caller as a GrpcException, which runCatching captures
        // unwrapped.
        assertTrue(tooLow.exceptionOrNull() is GrpcException)
    }
}
