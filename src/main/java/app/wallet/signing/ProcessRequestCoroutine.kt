/*
 * Bundles one request, its origin and user flag, so invoking the object runs the handler's
 * requestSignature and casts the result to RpcResponse.
 */
package app.wallet.signing

import jsonrpc.RpcRequest
import jsonrpc.RpcResponse

private class ProcessRequestCoroutine(
    private val handler: MethodValidator,
    private val request: RpcRequest,
    private val origin: String,
    private val isUserRequest: Boolean
) {
    suspend operator fun invoke(): RpcResponse {
        return handler.requestSignature(request, origin, isUserRequest) as RpcResponse
    }
}
