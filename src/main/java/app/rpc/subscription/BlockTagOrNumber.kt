package app.rpc.subscription

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** The block a call reads at: a tag such as "latest" or "pending", or a hex block number. */
class BlockTagOrNumber(val value: String) : RpcParam {
    override fun toJson(): JsonElement = JsonPrimitive(value)
}
