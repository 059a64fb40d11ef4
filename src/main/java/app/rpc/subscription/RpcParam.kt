package app.rpc.subscription

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** One positional parameter of a JSON-RPC call. */
interface RpcParam {
    fun toJson(): JsonElement
}

/** A string parameter, such as a hex hash or a block tag. */
class StringParam(val value: String, val flags: Int = 0) : RpcParam {
    override fun toJson(): JsonElement = JsonPrimitive(value)
}
