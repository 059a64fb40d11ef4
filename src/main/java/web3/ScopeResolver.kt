package web3

import jsonrpc.RpcRequest
import scopes.FallbackScope
import scopes.MethodScope
import scopes.SignScope
import scopes.SignScopeFactory
import scopes.TransactionScope
import scopes.TransactionScopeFactory

internal class ScopeResolver(
    private val fallbackScope: FallbackScope,
    injectedScopes: ArrayList<MethodScope>,
    signScopeFactory: SignScopeFactory,
    transactionScopeFactory: TransactionScopeFactory,
    uiCallback: ConfirmUiCallback,
) {

    /**
     * The sign and transaction scopes are built with the same uiCallback, so both route their
     * confirmations through it.
     */
    val signScope: SignScope = signScopeFactory.create(uiCallback)

    val transactionScope: TransactionScope = transactionScopeFactory.create(uiCallback)

    /**
     * Order decides precedence: the first scope whose isSupportedMethod matches wins. An injected
     * scope therefore never handles a method that the transaction or sign scope already supports.
     */
    private val scopes: List<MethodScope> by lazy {
        buildList {
            add(transactionScope)
            add(signScope)
            addAll(injectedScopes)
        }
    }

    // Falls back to the fallback scope when no scope supports the request's method.
    fun resolveScope(request: RpcRequest): MethodScope {
        return scopes
            .firstOrNull { scope -> scope.isSupportedMethod(request.method) }
            ?: fallbackScope
    }
}
