/*
 * Wraps a request object and reads its fields lazily from json. method and params throw when the
 * key is missing or has the wrong JSON type, while id may be null.
 */
package jsonrpc

import app.send.ui.withJsonRpcId
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

class RpcRequest(json: JsonObject) {
    val json: JsonObject = json.withJsonRpcId(CustomCurrency.DEFAULT)

    val id: JsonElement?
        get() = json["id"]

    val method: String
        get() = requireNotNull(json["method"]).jsonPrimitive.content

    val params: JsonArray
        get() = requireNotNull(json["params"]).jsonArray

    override fun toString(): String = json.toString()
}
