package web3

import app.logging.BaseLogger
import app.wallet.signing.MethodValidator
import jsonrpc.RpcError
import jsonrpc.RpcRequest
import jsonrpc.RpcResponse
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.koin.core.scope.Scope
import rpc.RequestExecutor

/**
 * Answers the requests of one web3 screen: the payload is parsed, the scope that supports its
 * method handles it (the node takes every other method), and a failure becomes a JSON-RPC error.
 */
internal class Web3RequestExecutor(
    session: Scope,
    uiCallback: PendingRequestRegistry,
    private val testMode: Boolean,
) : RequestExecutor {

    private val scopeResolver = ScopeResolver(
        session.get(),
        ArrayList(session.getAll<MethodValidator>()),
        session.get(),
        session.get(),
        uiCallback,
    )

    override suspend fun execute(payload: String, requestId: Long, url: String?): RpcResponse {
        val request = try {
            RpcRequest(Json.parseToJsonElement(payload).jsonObject)
        } catch (e: IllegalArgumentException) {
            // SerializationException is an IllegalArgumentException: bad JSON or a non-object.
            BaseLogger.DEFAULT.warn("Web3", e) { MalformedPayloadMessage(requestId).invoke() as String }
            return RpcResponse(null, error = RpcError(-32700, "Malformed payload"))
        }
        return try {
            // The page's host is the domain the request comes from.
            val domain = url?.let { java.net.URI(it).host }.orEmpty()
            scopeResolver.resolveScope(request).requestSignature(request, domain, testMode) as RpcResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BaseLogger.DEFAULT.warn("Web3", e) { "Failed to handle request[$requestId]" }
            RpcResponse(request.id, error = RpcError(-32603, e.message))
        }
    }
}
