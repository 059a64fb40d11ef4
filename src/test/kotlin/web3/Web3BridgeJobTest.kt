package web3

import android.webkit.WebView
import app.fees.Network
import app.velmerix.ui.SendChild
import app.velmerix.ui.Web3Config
import app.wallet.signing.DecodedTransaction
import app.wallet.signing.MessageData
import app.wallet.signing.SignMessage
import app.wallet.signing.SignTypedMessageRequest
import com.arkivanov.decompose.router.stack.pushNew
import com.opera.velmerix.StandIns
import currency.Token2
import java.math.BigInteger
import kotlin.coroutines.resume
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric

/**
 * In the running app: a page's JSON-RPC request on the `_mp_` bridge of the Web3 screen (the program's
 * Web3Component from its Koin, its web view set up by the app) goes through the web3 request executor, its scope
 * resolver and the handler of the method's family to the wallet or the node stand-in, and the answer returns to the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class Web3BridgeJobTest {
    private val standIns = StandIns().pointTheAppAtThem()
    private val node = standIns.node
    private val address = standIns.storeAccount().address.toHexString()
    private val cusd = Token2.CUSD.address(Network.MAIN).toHexString()
    private val app = standIns.launch()

    /** The Web3 screen as a mini-app opens it, once its page has started and the provider is injected. */
    private val screen: Web3Component = run {
        app.root.navigationSource.pushNew(Web3Config(Web3ComponentArgs("https://dapp.example/", "Dapp")))
        app.waitFor("Dapp")
        (app.root.navController.value.active.instance as SendChild).component.also { screen ->
            await { shadowOf(screen.jsBridge.webView).lastEvaluatedJavascript?.contains("stateInitialized") == true }
        }
    }
    private val webView: WebView get() = screen.jsBridge.webView!!

    /** What the page calls: the bridge that the app exposed on its web view. */
    private val mp: JavascriptBridge get() = shadowOf(webView).getJavascriptInterface("_mp_") as JavascriptBridge

    @After
    fun stop() = standIns.close()

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            app.wait(16)
        }
    }

    /** The answer that the app evaluates in the page for the bridge's request [id]. */
    private fun answer(id: Long): String {
        await { shadowOf(webView).lastEvaluatedJavascript.startsWith("ethereum.sendResult($id,") }
        return shadowOf(webView).lastEvaluatedJavascript
    }

    private fun request(method: String, params: String, id: Long = 1L): JsonObject {
        mp.request("""{"method":"$method","params":$params}""", id)
        return Json.parseToJsonElement(answer(id).removePrefix("ethereum.sendResult($id, ").removeSuffix(")")).jsonObject
    }

    /**
     * Sends a request that needs the user's confirmation and answers it as the confirm sheet does
     * (SwitchLambda case 25): the active request's continuation is resumed with the user's choice.
     */
    private fun signAndAnswer(method: String, params: String, approved: Boolean): Pair<JsonObject, MessageData> {
        mp.request("""{"method":"$method","params":$params}""", 7L)
        val registry = screen.pendingRequests
        await { registry.activeRequest.value != null }
        val active = registry.activeRequest.value!!
        registry.activeRequest.value = null
        registry.requests.remove(active.requestId)!!.continuation.resume(approved)
        return Json.parseToJsonElement(answer(7L).removePrefix("ethereum.sendResult(7, ").removeSuffix(")")).jsonObject to active.uiData
    }

    private fun signer(signature: String): Sign.SignatureData = Numeric.hexStringToByteArray(signature).let {
        Sign.SignatureData(it[64], it.copyOfRange(0, 32), it.copyOfRange(32, 64))
    }

    @Test
    fun pageAsksForAccountsAndChainThroughTheBridge() {
        assertSame(screen.jsBridge, mp)
        mp.request("""{"jsonrpc":"2.0","id":1,"method":"eth_requestAccounts","params":[]}""", 1)
        assertEquals("""ethereum.sendResult(1, {"result":["$address"],"id":1})""", answer(1))
        // RpcRequest gives every request id 1; the page matches the answer by the bridge's request id.
        mp.request("""{"jsonrpc":"2.0","id":2,"method":"eth_chainId","params":[]}""", 2)
        assertEquals("""ethereum.sendResult(2, {"result":"0xa4ec","id":1})""", answer(2))
        assertEquals("42220", request("net_version", "[]", 3)["result"]!!.jsonPrimitive.content)
    }

    @Test
    fun personalSignIsConfirmedThenSignedWithTheWalletKey() {
        val (response, shown) = signAndAnswer("personal_sign", """["0x48656c6c6f","$address"]""", approved = true)
        assertEquals(SignMessage("Hello"), shown)
        val key = Sign.signedPrefixedMessageToKey("Hello".toByteArray(), signer(response["result"]!!.jsonPrimitive.content))
        assertEquals(address, "0x" + Keys.getAddress(key))
    }

    /** The app's signer reads a domain without version, verifying contract or salt, as dapps send it. */
    @Test
    fun typedDataV4WithoutSaltIsSignedOverItsStructuredHash() {
        val typed = """{"types":{"EIP712Domain":[{"name":"name","type":"string"},{"name":"chainId","type":"uint256"}],
            "Mail":[{"name":"contents","type":"string"}]},"primaryType":"Mail",
            "domain":{"name":"Dapp","chainId":42220},"message":{"contents":"Hi"}}""".replace("\n", "")
        val (response, shown) = signAndAnswer("eth_signTypedData_v4", """["$address",$typed]""", approved = true)
        assertEquals("Dapp", (shown as SignTypedMessageRequest).domainName)
        val hash = StructuredDataEncoder(typed).hashStructuredData()
        val key = Sign.signedMessageHashToKey(hash, signer(response["result"]!!.jsonPrimitive.content))
        assertEquals(address, "0x" + Keys.getAddress(key))
    }

    @Test
    fun signingRefusalsAnswerErrorsWithoutSigning() {
        val (rejected, _) = signAndAnswer("personal_sign", """["0x48656c6c6f","$address"]""", approved = false)
        assertEquals("User rejected signing request", rejected["error"]!!.jsonObject["message"]!!.jsonPrimitive.content)
        val other = "0x00000000000000000000000000000000000000b2"
        val wrongAccount = request("eth_sign", """["$other","0x00"]""")
        assertEquals("Unknown wallet address $other", wrongAccount["error"]!!.jsonObject["message"]!!.jsonPrimitive.content)
        val short = request("eth_sign", """["$address"]""", 2)
        assertEquals("Invalid number of parameters. Expected 2 but got 1", short["error"]!!.jsonObject["message"]!!.jsonPrimitive.content)
    }

    private fun transfer(to: String, amount: BigInteger) =
        "0xa9059cbb" + to.removePrefix("0x").padStart(64, '0') + amount.toString(16).padStart(64, '0')

    @Test
    fun dappTransactionIsDecodedConfirmedSignedAndBroadcast() {
        val unit = BigInteger.TEN.pow(18)
        node.mint(cusd, address, unit * BigInteger.valueOf(5))
        node.setRate(cusd, BigInteger.ONE, BigInteger.ONE)
        val recipient = "0x00000000000000000000000000000000000000b2"
        val (response, shown) = signAndAnswer("eth_sendTransaction",
            """[{"from":"$address","to":"$cusd","data":"${transfer(recipient, unit)}","value":"0x10"}]""", approved = true)
        val preview = shown as DecodedTransaction
        assertEquals("Transfer", preview.title.resolve())
        assertEquals("Send $unit", preview.actions.single().title.resolve())
        val hash = response["result"]!!.jsonPrimitive.content
        assertEquals(66, hash.length)
        assertEquals(unit, node.balanceOf(cusd, recipient))
        assertEquals(unit * BigInteger.valueOf(4), node.balanceOf(cusd, address))
        // The receipt of the broadcast transaction is then read through the node pass-through.
        assertEquals("0x1", request("eth_getTransactionReceipt", """["$hash"]""")["result"]!!.jsonObject["status"]!!.jsonPrimitive.content)
    }

    @Test
    fun transactionRefusals() {
        val recipient = "0x00000000000000000000000000000000000000b2"
        val noData = request("eth_sendTransaction", """[{"from":"$address","to":"$recipient","value":"0x1"}]""")
        assertEquals("Cannot complete transaction without call data", noData["error"]!!.jsonObject["message"]!!.jsonPrimitive.content)

        node.mint(cusd, address, BigInteger.TEN)
        node.setRate(cusd, BigInteger.ONE, BigInteger.ONE)
        standIns.production.denied += "denied.example"
        webView.loadUrl("https://denied.example/app")
        val denied = request("eth_sendTransaction", """[{"from":"$address","to":"$cusd","data":"${transfer(recipient, BigInteger.ONE)}"}]""", 2)
        assertEquals(-32604, denied["error"]!!.jsonObject["code"]!!.jsonPrimitive.content.toInt())
        assertEquals(null, screen.pendingRequests.activeRequest.value)

        webView.loadUrl("https://dapp.example/")
        val (rejected, _) = signAndAnswer("eth_sendTransaction",
            """[{"from":"$address","to":"$cusd","data":"${transfer(recipient, BigInteger.ONE)}"}]""", approved = false)
        assertEquals("User rejected transaction", rejected["error"]!!.jsonObject["message"]!!.jsonPrimitive.content)
        assertEquals(BigInteger.ZERO, node.balanceOf(cusd, recipient))
    }

    @Test
    fun otherMethodsArePassedToTheNodeAndSubscriptionsGoOverItsSocket() {
        node.mint(cusd, address, BigInteger.valueOf(1234))
        val call = """[{"to":"$cusd","data":"0x70a08231${address.removePrefix("0x").padStart(64, '0')}"},"latest"]"""
        assertEquals(BigInteger.valueOf(1234), Numeric.toBigInt(request("eth_call", call)["result"]!!.jsonPrimitive.content))
        assertEquals("0x1", request("eth_blockNumber", "[]", 2)["result"]!!.jsonPrimitive.content)
        // A method the node does not know fails with the node's error inside; a malformed payload never leaves.
        val unknown = request("eth_mining", "[]", 3)["error"]!!.jsonObject
        assertEquals(-32603, unknown["code"]!!.jsonPrimitive.content.toInt())
        assertTrue(unknown["message"]!!.jsonPrimitive.content.contains("\"code\":-32601"))
        mp.request("not json", 9L)
        assertTrue(answer(9L), answer(9L).contains("\"code\":-32700"))

        // Subscriptions go over the node's WebSocket (the node refuses them over HTTP); the answer marks them.
        val subscribed = request("eth_subscribe", "[\"newHeads\"]", 4)
        assertEquals("0x1", subscribed["result"]!!.jsonPrimitive.content)
        assertEquals("true", subscribed["is_subscription"]!!.jsonPrimitive.content)
        assertEquals("true", request("eth_unsubscribe", "[\"0x1\"]", 5)["result"]!!.jsonPrimitive.content)
    }
}
