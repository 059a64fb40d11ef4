/*
 * Wraps a reply object. The secondary constructor includes "result" and "error" only when
 * non-null, so RpcResponse(id, error = e) has no "result" key, before the id is attached by
 * withJsonRpcId.
 */
package jsonrpc

import app.send.ui.withJsonRpcId
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

class RpcResponse(json: JsonObject) {
    val json: JsonObject = json

    constructor(
        id: JsonElement?,
        result: JsonElement? = null,
        error: RpcError? = null,
    ) : this(buildJsonObject {
        if (result != null) put("result", result)
        if (error != null) put("error", error.json)
    }.withJsonRpcId(id))

    override fun toString(): String = "Response(json=$json)"

    /**
     * Hash and equality use the whole JSON object, including the id.
     */
    override fun hashCode(): Int = json.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RpcResponse) return false

        return json == other.json
    }

    companion object {
    }
}
