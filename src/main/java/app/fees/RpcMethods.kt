package app.fees

import app.rpc.subscription.JsonRpcRequest
import app.rpc.subscription.RpcParam
import app.rpc.subscription.StringParam
import kotlinx.serialization.json.JsonElement

/** This method name called with [params], its result read with [decoder]. */
internal fun <T> String.rpc(vararg params: RpcParam, decoder: (JsonElement) -> T): JsonRpcRequest<T> =
    JsonRpcRequest(this, params.map { it.toJson() }.toTypedArray(), decoder)

internal fun <P : RpcParam, T> String.rpc(param: P, decoder: (JsonElement) -> T): JsonRpcRequest<T> =
    JsonRpcRequest(this, arrayOf(param.toJson()), decoder)

/** A string parameter, such as an address or a block tag. */
internal fun String.asParam(): RpcParam = StringParam(this)
