package app.ui.compose2

import app.rpc.subscription.JsonRpcRequest
import app.rpc.subscription.RemoteNode
import app.rpc.subscription.TransactionException
import co.touchlab.kermit.Logger
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject

/**
 * Two attempts in total: an IOException waits one second and tries again; an error answered by the
 * node, or a missing result, is thrown at once. Every failure ends as a TransactionException.
 */
suspend fun <T> callWithDefaultRetries(node: RemoteNode, method: JsonRpcRequest<T>): T {
    val logger = Logger.withTag("RemoteNode")
    var lastError: IOException? = null
    repeat(2) {
        val response = try {
            node.remoteCall(method.toRequest())
        } catch (e: IOException) {
            logger.i(e) { "Couldn't call remote method '$method'" }
            lastError = e
            delay(1000L)
            return@repeat
        }
        val reply = Json.parseToJsonElement(response).jsonObject
        reply["error"]?.let { throw TransactionException("Remote method '$method' failed with an error: $it") }
        val result = reply["result"]
        if (result == null || result == JsonNull) throw TransactionException("Remote method '$method' returned no result")
        return method.decoder(result)
    }
    throw TransactionException("Remote method '$method' failed with an error: ${lastError?.message}", lastError)
}

/**
 * One attempt: a node error, a missing result or an IOException ends as a TransactionException.
 */
suspend fun <T> callAndDecode(node: RemoteNode, method: JsonRpcRequest<T>): T {
    val response = try {
        node.remoteCall(method.toRequest())
    } catch (e: IOException) {
        throw TransactionException("Remote method '$method' failed with an error: ${e.message}", e)
    }
    val reply = Json.parseToJsonElement(response).jsonObject
    reply["error"]?.let { throw TransactionException("Remote method '$method' failed with an error: $it") }
    val result = reply["result"]
    if (result == null || result == JsonNull) throw TransactionException("Remote method '$method' returned no result")
    return method.decoder(result)
}
