/*
 * Exercises BalanceFetcher with a fixed network and a RemoteNode that records every request and
 * answers each one with a single canned reply. Each test builds its own fetcher and then inspects
 * the requests list to see what was sent, or that nothing was; JUnit creates a new instance per
 * test, so the list starts empty.
 */
package app.store

import app.coroutines.DispatcherProvider
import app.fees.Address2
import app.fees.Network
import app.rpc.subscription.RemoteNode
import currency.Token2
import currency.Token3
import java.math.BigInteger
import jsonrpc.RpcRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import lottie.events.NetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BalanceFetcherTest {
    /**
     * A one-byte address; it ends the padded call data after 62 zeros.
     */
    private val account = Address2.fromHex("aa")
    private val requests = mutableListOf<RpcRequest>()

    /**
     * The network flow emits only network, the node returns reply for every call, and the
     * dispatchers map to the standard Dispatchers.
     */
    private fun fetcher(network: Network, reply: String) = BalanceFetcher(
        NetProvider(flowOf(network)),
        object : RemoteNode {
            override suspend fun remoteCall(request: RpcRequest): String {
                requests += request
                return reply
            }
        },
        object : DispatcherProvider {
            override val defaultDispatcher = Dispatchers.Default
            override val immediateDispatcher = Dispatchers.Default
            override fun unconfinedDispatcher() = Dispatchers.Unconfined
            // A getter, so Dispatchers.Main is looked up only if this property is read.
            override val mainDispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
            override val cpuDispatcher = Dispatchers.Default
            override val ioDispatcher = Dispatchers.IO
        },
    )

    @Test
    fun balanceIsReadWithBalanceOfOnTheTokenContract() = runBlocking {
        // The 32-byte result word ends in f4240, which is 1,000,000 in decimal, the amount
        // asserted below.
        val result = fetcher(Network.MAIN, """{"jsonrpc":"2.0","id":1,"result":"0x00000000000000000000000000000000000000000000000000000000000f4240"}""")
            .fetch(account, Token2.USDC)
        assertEquals(Token3(BigInteger.valueOf(1_000_000), Token2.USDC), (result as BalanceSuccess).balance)
        // On success, the origin equals the balance itself.
        assertEquals(result.balance, result.origin)
        val call = requests.single()
        assertEquals("eth_call", call.method)
        val target = call.params[0].jsonObject
        // The call is addressed to the token's contract on the main network.
        assertEquals(Token2.USDC.address(Network.MAIN).toHexString(), target.getValue("to").jsonPrimitive.content)
        // balanceOf(address) selector, then the account padded to 32 bytes.
        assertEquals("0x70a08231" + "0".repeat(62) + "aa", target.getValue("data").jsonPrimitive.content)
    }

    @Test
    fun tokenWithoutContractOnTheNetworkIsZeroWithoutAskingTheNode() = runBlocking {
        // USDT on Network.TEST: the empty request list shows that zero came back without any node
        // call.
        val result = fetcher(Network.TEST, "unused").fetch(account, Token2.USDT)
        assertEquals(BigInteger.ZERO, (result as BalanceSuccess).balance.amount)
        assertTrue(requests.isEmpty())
    }

    @Test
    fun nodeErrorBecomesAFailureThatSavesNothing() = runBlocking {
        // A JSON-RPC error object in place of a result.
        val result = fetcher(Network.MAIN, """{"jsonrpc":"2.0","id":1,"error":{"code":-32000,"message":"execution reverted"}}""")
            .fetch(account, Token2.CUSD)
        assertEquals(Token2.CUSD, (result as BalanceFailure).currency)
        // A failure carries the currency but no origin.
        assertEquals(null, result.origin)
    }
}
