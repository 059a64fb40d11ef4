package app.rpc.subscription

import jsonrpc.RpcRequest

/**
 * A blockchain node reached by JSON-RPC: sends one request and answers the whole response text.
 */
interface RemoteNode {
    suspend fun remoteCall(request: RpcRequest): String
}
