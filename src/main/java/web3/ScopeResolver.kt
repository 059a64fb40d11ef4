/*
 * Chooses which request handler should serve an incoming JSON-RPC request, based on its method
 * name. On construction it builds the sign and transaction handlers from their factories, handing
 * both the same PendingRequestRegistry. On first resolution it lazily forms an ordered list of
 * transaction handler, then sign handler, then the injected validators, returns the first whose
 * isSupportedMethod accepts the method, and otherwise returns the fallback handler.
 */
package web3

import app.wallet.signing.MethodValidator
import app.wallet.signing.ReaderHolder
import app.wallet.signing.RemoteRequestHandler
import app.wallet.signing.SignRequestHandler
import app.wallet.signing.TransactionRequestHandler
import app.wallet.signing.WriterHolder
import jsonrpc.RpcRequest

internal class ScopeResolver(
    private val fallbackScope: RemoteRequestHandler,
    injectedScopes: ArrayList<MethodValidator>,
    signScopeFactory: ReaderHolder,
    transactionScopeFactory: WriterHolder,
    uiCallback: PendingRequestRegistry,
) {

    /**
     * Each factory is called once, when the resolver is built, and the resulting instance is both
     * exposed here and placed in the scopes list, so direct callers and resolveScope share one
     * object.
     */
    val signScope: SignRequestHandler = signScopeFactory.create(uiCallback)

    val transactionScope: TransactionRequestHandler = transactionScopeFactory.create(uiCallback)

    /**
     * Built on first access, so the injectedScopes elements are copied when resolveScope first
     * runs: changes made to that ArrayList before then are seen, later changes are not.
     */
    private val scopes: List<MethodValidator> by lazy {
        buildList {
            add(transactionScope)
            add(signScope)
            addAll(injectedScopes)
        }
    }

    // Falls back to the fallback scope when no scope supports the request's method.
    fun resolveScope(request: RpcRequest): MethodValidator {
        // Order decides ties: if the transaction scope and an injected scope both accept a method,
        // the transaction scope always wins.
        return scopes
            .firstOrNull { scope -> scope.isSupportedMethod(request.method) }
            ?: fallbackScope
    }
}
