/*
 * Answers chain-identification RPC methods by reading the current network once from the provider's
 * flow and returning its chain ID as one JSON string.
 */
package app.wallet.signing

import jsonrpc.RpcRequest
import jsonrpc.RpcResponse
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonPrimitive
import lottie.events.NetProvider

class ChainIdRequestHandler(private val netProvider: NetProvider) : MethodValidator {
    override fun isSupportedMethod(method: String) =
        method == "eth_chainId" || method == "net_version"

    // eth_chainId answers with a hex string, net_version with a decimal one.
    override suspend fun requestSignature(request: RpcRequest, method: String, verbose: Boolean): RpcResponse {
        val network = netProvider.networkFlow.first()
        // The format is picked from request.method; for example, chain ID 137 gives "0x89"
        // (lowercase, unpadded) or "137".
        val chainId = if (request.method == "eth_chainId")
            "0x" + network.chainId.toString(16)
        else
            network.chainId.toString()
        val response = JsonPrimitive(chainId)

        // Unlike the account reply, the result is a bare primitive, not an array.
        return RpcResponse(request.id, response)
    }
}
