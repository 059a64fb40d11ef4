package subscription

import app.config.ConfigSource
import app.fees.Network
import app.rpc.subscription.HttpRpcClient
import app.rpc.subscription.RemoteNode
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException
import jsonrpc.RpcRequest
import kotlinx.coroutines.flow.first
import lottie.events.NetProvider

/**
 * The blockchain node of the active network, reached by JSON-RPC over HTTP at the URL that the
 * `rpc_node_configuration` remote config gives for that network.
 */
class SubscriptionService(
    private val configs: ConfigSource,
    private val netProvider: NetProvider,
) : RemoteNode {
    private val httpClient = lazy { HttpClient(OkHttp) }
    private val clients = HashMap<String, HttpRpcClient>()

    override suspend fun remoteCall(request: RpcRequest): String {
        val network = netProvider.network.first()
        // Without a configuration there is no node to call; the caller sees an IOException.
        val configuration = configs.rpcNodeConfiguration.value ?: throw IOException("No RPC node configured")
        val url = when (network) {
            Network.MAIN -> configuration.mainNetUrl
            Network.TEST -> configuration.testNetUrl
        }
        val client = synchronized(clients) { clients.getOrPut(url) { HttpRpcClient(httpClient, url) } }
        return client.call(request)
    }
}
