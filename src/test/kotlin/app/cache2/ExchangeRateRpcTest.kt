package app.cache2

import android.os.Looper
import app.wallet.signing.MethodValidator
import jsonrpc.RpcRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A dapp's exchange-rate request through the web3 scopes of the app's Koin: a token counts as USD; wrong params are -32602. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ExchangeRateRpcTest {
    init {
        // Runs this first because initializers run in declaration order, so queued main-looper
        // work finishes before the Koin lookup below.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single() throws if none or several handlers are registered, which fails every test when the
     * instance is created.
     */
    private val scope = GlobalContext.get().getAll<MethodValidator>().filterIsInstance<ExchangeRateHandler>().single()

    private fun request(params: String) =
        RpcRequest(Json.parseToJsonElement("""{"id":7,"method":"getExchangeRate","params":$params}""").jsonObject)

    private fun call(params: String) = runBlocking { scope.requestSignature(request(params), "https://dapp.example", false).json }

    @Test
    fun tokenToUsdIsOne() {
        val request = request("""["USDC","USD"]""")
        val answer = runBlocking { scope.requestSignature(request, "https://dapp.example", false).json }
        assertEquals(1.0, answer.getValue("result").jsonPrimitive.content.toDouble(), 0.0)
        assertEquals(request.id, answer["id"])
    }

    @Test
    fun wrongParamsAreInvalidParams() {
        // The three cases are a missing second currency, a number as currency and an unknown code.
        // The params string is the assertion message, so a failure names its case.
        for (params in listOf("""["USD"]""", """[5,"USD"]""", """["XXX","USD"]""")) {
            assertEquals(params, "-32602", call(params).getValue("error").jsonObject.getValue("code").jsonPrimitive.content)
        }
    }
}
