/*
 * Tracks a sent transaction with PendingTransactions over a fake RemoteNode that answers
 * eth_getTransactionReceipt, and watches the per-hash status flow until a receipt settles it. All
 * work runs on Dispatchers.Default through a DispatcherProvider that gives that dispatcher for
 * every role except main. The first test serves no receipt and then a successful one, and expects
 * two lookups ending COMPLETE and successful. The second serves status 0x0 and expects CONFIRMED
 * without success. Each test cancels its own scope so that polling stops.
 */
package app.fees

import app.coroutines.DispatcherProvider
import app.rpc.subscription.RemoteNode
import currency.Token2
import currency.Token3
import java.math.BigInteger
import jsonrpc.RpcRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PendingTransactionsTest {
    private val hash = HexQuantity2.fromHex("0x" + "0f".repeat(32))
    /**
     * Status 0x1 is the successful receipt, and the second test replaces it with 0x0.
     */
    private val receipt =
        """{"from":"0x01","to":"0x02","status":"0x1","transactionHash":"0x${"0f".repeat(32)}","type":"0x7b"}"""

    /**
     * Every role gets the given dispatcher except main, which stays Dispatchers.Main and is only
     * read when the getter is called.
     */
    private fun dispatchers(d: CoroutineDispatcher) = object : DispatcherProvider {
        override val defaultDispatcher = d
        override val immediateDispatcher = d
        override fun unconfinedDispatcher() = d
        override val mainDispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
        override val cpuDispatcher = d
        override val ioDispatcher = d
    }

    @Test
    fun sentTransactionIsPolledUntilItsReceiptCompletesIt() = runBlocking {
        // The node has no receipt on the first lookup, then answers a successful one.
        val methods = mutableListOf<String>()
        val node = object : RemoteNode {
            override suspend fun remoteCall(request: RpcRequest): String {
                methods += request.method
                // The first call answers with a JSON null result, meaning no receipt yet, and
                // every later call returns the full receipt.
                val result = if (methods.size == 1) "null" else receipt
                return """{"jsonrpc":"2.0","id":1,"result":$result}"""
            }
        }
        val scope = CoroutineScope(Job() + Dispatchers.Default)
        // Keys in the node's JSON that the model does not declare are ignored when decoding.
        val pending = PendingTransactions(scope, dispatchers(Dispatchers.Default), node, Json { ignoreUnknownKeys = true })
        val money = Token3(BigInteger.TEN, Token2.CUSD)
        val transaction = Transaction(Network.MAIN, Address2.fromHex("01"), Address2.fromHex("02"), money, "0x", null)
        // Tracking starts from INITIAL, and as soon as track returns, the flow already reports
        // PENDING.
        pending.track(PendingTransaction(hash, TransactionWithFee(transaction, Fee(Token2.CUSD)), PendingStatus.INITIAL))

        val tracked = pending.pendingByHash.getValue(hash).flow
        assertEquals(PendingStatus.PENDING, tracked.value.state)
        // The first lookup waits 900 ms and the second follows 100 ms later.
        withTimeout(5_000) { tracked.first { it.state == PendingStatus.COMPLETE } }
        assertTrue(tracked.value.isSuccessful)
        // Exactly two RPC calls are made before completion, and both are receipt lookups.
        assertEquals(listOf("eth_getTransactionReceipt", "eth_getTransactionReceipt"), methods)
        // findPending still returns true for the hash after it has completed.
        assertTrue(PendingTransactionLookup(pending).findPending(hash))
        // Cancelling the scope ends any polling left running in it.
        scope.cancel()
    }

    @Test
    fun aRevertedTransactionIsTrackedAsMinedButNotSuccessful() = runBlocking {
        val node = object : RemoteNode {
            override suspend fun remoteCall(request: RpcRequest) =
                """{"jsonrpc":"2.0","id":1,"result":${receipt.replace("\"status\":\"0x1\"", "\"status\":\"0x0\"")}}"""
        }
        val scope = CoroutineScope(Job() + Dispatchers.Default)
        val pending = PendingTransactions(scope, dispatchers(Dispatchers.Default), node, Json { ignoreUnknownKeys = true })
        val transaction = Transaction(Network.MAIN, Address2.fromHex("01"), Address2.fromHex("02"), Token3(BigInteger.TEN, Token2.CUSD), "0x", null)
        pending.track(PendingTransaction(hash, TransactionWithFee(transaction, Fee(Token2.CUSD)), PendingStatus.INITIAL))

        // A reverted receipt settles at CONFIRMED, and the test waits up to 5 s for that state.
        val mined = withTimeout(5_000) { pending.pendingByHash.getValue(hash).flow.first { it.state == PendingStatus.CONFIRMED } }
        // Status 0x0 leaves isSuccessful false even though the transaction was mined.
        assertFalse(mined.isSuccessful)
        scope.cancel()
    }
}
