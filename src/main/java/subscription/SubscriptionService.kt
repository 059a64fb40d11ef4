package subscription

import app.config.ConfigSource
import app.fees.Network
import app.rpc.subscription.HttpRpcClient
import app.rpc.subscription.RemoteNode
import app.rpc.subscription.WebSocketRpcClient
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.serialization.kotlinx.KotlinxWebsocketSerializationConverter
import java.io.IOException
import jsonrpc.RpcRequest
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import lottie.events.NetProvider

/**
 * The blockchain node of the active network, reached by JSON-RPC over HTTP at the URL that the
 * `rpc_node_configuration` remote config gives for that network; subscriptions go over its WebSocket.
 */
class SubscriptionService(
    private val configs: ConfigSource,
    private val netProvider: NetProvider,
) : RemoteNode {
    private val httpClient = lazy {
        HttpClient(OkHttp) { install(WebSockets) { contentConverter = KotlinxWebsocketSerializationConverter(Json) } }
    }
    private val clients = HashMap<String, HttpRpcClient>()
    private val sockets = WebSocketRpcClient(httpClient)

    override suspend fun remoteCall(request: RpcRequest): String {
        val network = netProvider.network.first()
        // Without a configuration there is no node to call; the caller sees an IOException.
        val configuration = configs.rpcNodeConfiguration.value ?: throw IOException("No RPC node configured")
        val url = when (network) {
            Network.MAIN -> configuration.mainNetUrl
            Network.TEST -> configuration.testNetUrl
        }
        // eth_subscribe and eth_unsubscribe go over the node's WebSocket, the same address under ws:// or wss://.
        if (request.method == "eth_subscribe" || request.method == "eth_unsubscribe") {
            return sockets.call(url.replaceFirst("http", "ws"), request)
        }
        val client = synchronized(clients) { clients.getOrPut(url) { HttpRpcClient(httpClient, url) } }
        return client.call(request)
    }
}
