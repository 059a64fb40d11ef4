package jsonrpc

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * The id that RpcRequest gives every request it wraps: a JSON-RPC request without an id is a
 * notification, which a node does not answer.
 */
object CustomCurrency {
    val DEFAULT: JsonElement = JsonPrimitive(1)
}
