package web3

import jsonrpc.RpcRequest
import jsonrpc.RpcResponse

/**
 * Holds a request and/or a response.
 */
data class Either(
    val request: RpcRequest?,
    val response: RpcResponse?,
)
