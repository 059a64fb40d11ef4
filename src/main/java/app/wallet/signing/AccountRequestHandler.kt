/*
 * Answers the account-listing RPC methods with the address of the first account the provider's
 * flow emits, wrapped in a one-element JSON array.
 */
package app.wallet.signing

import app.account.sync.AccountProvider
import jsonrpc.RpcRequest
import jsonrpc.RpcResponse
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

class AccountRequestHandler(private val accountProvider: AccountProvider) : MethodValidator {
    override fun isSupportedMethod(method: String) =
        method == "eth_requestAccounts" || method == "eth_accounts"

    override suspend fun requestSignature(request: RpcRequest, method: String, verbose: Boolean): RpcResponse {
        // first() suspends until the flow emits; a null account throws IllegalStateException
        // through error() rather than producing an empty array.
        val response = accountProvider.accountFlow.first()?.let { account ->
            JsonPrimitive(account.address.toHexString())
        } ?: error("No account found")

        return RpcResponse(request.id, JsonArray(listOf(response)))
    }
}
