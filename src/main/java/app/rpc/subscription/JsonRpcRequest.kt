/*
 * Builds the JSON-RPC 2.0 body for one method call and wraps it in an RpcRequest. The decoder is
 * kept beside it so the caller can turn the reply's result element into T.
 */
package app.rpc.subscription

import jsonrpc.RpcRequest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * A JSON-RPC method call whose result is read with [decoder].
 */
class JsonRpcRequest<T>(
    val method: String,
    val params: Array<JsonElement>,
    val decoder: (JsonElement) -> T,
) {
    fun toRequest(): RpcRequest = RpcRequest(
        buildJsonObject {
            put("jsonrpc", "2.0")
            put("method", method)
            // JSON-RPC params are positional, so the array keeps the order the caller gave.
            put("params", JsonArray(params.toList()))
        },
    )

    /**
     * Logs show only the method name, such as eth_call, and not its parameters.
     */
    override fun toString(): String = method
}
