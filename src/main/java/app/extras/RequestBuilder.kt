package app.extras

import app.rpc.subscription.RpcParam
import java.math.BigInteger
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The call object of eth_call and eth_estimateGas (from, to, value, data, ...), built field by field. */
class RequestBuilder : RpcParam {
    private val fields = LinkedHashMap<String, JsonElement>()

    operator fun set(key: String, value: String) {
        fields[key] = JsonPrimitive(value)
    }

    /** A quantity is sent as 0x-prefixed hex without leading zeros. */
    fun withHexValue(key: String, value: BigInteger) {
        this[key] = "0x" + value.toString(16)
    }

    override fun toJson(): JsonElement = JsonObject(fields)
}
