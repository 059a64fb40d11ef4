package app.wallet.signing

import app.coroutines.DispatcherProvider
import app.rpc.subscription.RemoteNode
import jsonrpc.RpcRequest
import jsonrpc.RpcResponse
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Handler that forwards RPC requests to the remote node instead of handling them locally.
 */
class RemoteRequestHandler(
    private val dispatchers: DispatcherProvider,
    private val remoteNode: RemoteNode,
) : MethodValidator {

    /**
     * Always false, so this handler claims no method, yet requestSignature still forwards any
     * request it is given.
     */
    override fun isSupportedMethod(method: String): Boolean = false

    /**
     * Sends [request] to the remote node and wraps the raw reply in an [RpcResponse].
     */
    override suspend fun requestSignature(
        request: RpcRequest,
        method: String,
        verbose: Boolean,
    ): RpcResponse = withContext(dispatchers.cpuDispatcher) {
        val x = remoteNode.remoteCall(request)
        // The reply must be a JSON object: malformed text fails parsing, and a non-object element
        // makes jsonObject throw.
        RpcResponse(Json.parseToJsonElement(x).jsonObject)
    }
}
