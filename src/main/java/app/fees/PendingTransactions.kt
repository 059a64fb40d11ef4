/*
 * Tracks submitted transactions until their receipts arrive. Each tracked hash gets a state flow
 * that starts as pending, and every value of that flow is copied into the shared updates flow. The
 * flow is set once from the receipt that polling finds. awaitReceipt spaces out the lookups,
 * fetchReceipt makes each single eth_getTransactionReceipt call, and all collectors and polling
 * jobs run in the supplied scope.
 */
package app.fees

import app.coroutines.DispatcherProvider
import app.rpc.subscription.JsonRpcRequest
import app.rpc.subscription.RemoteNode
import app.rpc.subscription.RpcParam
import app.rpc.subscription.StringParam
import app.rpc.subscription.TransactionException
import app.ui.compose2.callWithDefaultRetries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlin.math.pow

class PendingTransactions(
    private val scope: CoroutineScope,
    private val dispatchers: DispatcherProvider,
    private val remoteNode: RemoteNode,
    private val json: Json,
) {

    /**
     * Entries are keyed by transaction hash in insertion order; tracking the same hash again
     * replaces the earlier entry.
     */
    val pendingByHash = linkedMapOf<HexQuantity2, FlowEntry>()
    val updates = MutableSharedFlow<PendingTransaction>()

    fun track(transaction: PendingTransaction) {
        val flow = MutableStateFlow(
            transaction.copy(
                state = PendingStatus.PENDING,
                isSuccessful = false,
            ),
        )
        // Each value is forwarded to updates, starting with the initial PENDING copy and then the
        // final copy built from the receipt.
        flow
            .onEach(updates::emit)
            .launchIn(scope)
        val job = scope.launch {
            // If polling gives up and returns null, the flow stays at PENDING.
            awaitReceipt(transaction.hash)
                ?.let { receipt ->
                    flow.value = transaction.copy(
                        state = receipt.status.toState(),
                        isSuccessful = receipt.status == TransactionReceipt.ONE,
                    )
                }
        }

        pendingByHash[transaction.hash] = FlowEntry(flow, job)
    }

    // Waits before the first lookup, then polls with a backoff capped at 900 ms.
    internal suspend fun awaitReceipt(hash: HexQuantity2): TransactionReceipt? {

        // The delays grow 100, 200, 400 and 800 ms, then stay at 900 ms from the fifth miss on.
        // After 20 misses, about 15.9 s of backoff on top of this first 900 ms, the method returns
        // null.
        delay(900)
        var retries = 0
        while (retries < 20) {
            // The lookup runs on the CPU dispatcher, and the first non-null receipt ends the loop
            // at once.
            withContext(dispatchers.cpuDispatcher) { fetchReceipt(hash) }?.let { return it }
            delay(minOf((100.0 * 2.0.pow(retries)).toLong(), 900L))
            retries++
        }
        return null
    }


    /**
     * Sends the hash as a hex string parameter, reads the raw result as text and decodes it into a
     * TransactionReceipt. Only TransactionException is logged and turned into null, which lets
     * awaitReceipt keep polling; other errors propagate.
     */
    internal suspend fun fetchReceipt(hash: HexQuantity2): TransactionReceipt? = try {
        callWithDefaultRetries(
            remoteNode,
            JsonRpcRequest<String>(
                "eth_getTransactionReceipt",
                arrayOf<RpcParam>(StringParam(hash.toHexString(), 0))
                    .map { it.toJson() }
                    .toTypedArray(),
                decoder = { it.toString() },
            ),
        ).let { json.decodeFromString(TransactionReceipt.serializer(), it) }
    } catch (e: TransactionException) {
        e.logError("PendingTransactions")
        null
    }
}
