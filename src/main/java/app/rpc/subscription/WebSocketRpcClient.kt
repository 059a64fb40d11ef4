package app.rpc.subscription

import app.rpc.subscription.WebSocketCloseLoop.closeLoop
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.webSocketSession
import jsonrpc.RpcRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject

/**
 * The node's WebSocket connections, one for each URL, each a [WsSubscriptionManager] that matches the node's replies
 * to the requests sent on it. A manager whose socket closes fails the requests still waiting and leaves [store]
 * (RemoveSubscriptionJob), so the next request opens a new connection.
 */
class WebSocketRpcClient(private val httpClient: Lazy<HttpClient>) {
    internal val mutex = Mutex()
    internal val store = HashMap<String, WsSubscriptionManager>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The node's eth_subscription notifications. */
    val messages = MutableSharedFlow<JsonObject>(extraBufferCapacity = 64)

    suspend fun call(url: String, request: RpcRequest): String = manager(url).subscribe(request)

    private suspend fun manager(url: String): WsSubscriptionManager = mutex.withLock {
        store[url] ?: run {
            lateinit var manager: WsSubscriptionManager
            manager = WsSubscriptionManager(httpClient.value.webSocketSession(url), scope, scope, messages) {
                scope.launch {
                    manager.closeLoop()
                    RemoveSubscriptionJob(this@WebSocketRpcClient, url, manager)(this)
                }
            }
            manager.also { store[url] = it }
        }
    }
}
