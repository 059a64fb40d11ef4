package rpc

import jsonrpc.RpcResponse

/** Answers one JSON-RPC payload that a page sent through the wallet bridge. */
fun interface RequestExecutor {
    /** [url] is the page's address when the request was made, null when the web view has none. */
    suspend fun execute(payload: String, requestId: Long, url: String?): RpcResponse
}
