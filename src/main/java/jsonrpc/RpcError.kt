/*
 * Builds the error object of a JSON-RPC style reply. RpcError(-32601, null) gives {"code":-32601},
 * and the message key appears only when non-null. Equality compares the built JSON.
 */
package jsonrpc

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class RpcError(code: Int, message: String?) {
    val json: JsonObject = buildJsonObject {
        put("code", code)
        if (message != null) put("message", message)
    }

    override fun toString(): String = "Error(json=$json)"

    override fun hashCode(): Int = json.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RpcError) return false
        if (json != other.json) return false
        return true
    }
}
