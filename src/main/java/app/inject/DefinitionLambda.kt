/*
 * Builds the objects for dependency-injection definitions. One class serves many bindings, and the
 * kind fixed at construction chooses what to build. invoke treats its first argument as the
 * resolving Koin scope and never reads the second. Each constructor argument is resolved with
 * scope.get, with its type inferred from the parameter or given explicitly. get throws if no
 * matching definition is registered.
 */
package app.inject

import app.activity2.HistoryApi
import app.activity2.HistoryContext
import app.activity2.HistoryContextProvider
import app.activity2.HistoryFetcher
import app.activity2.HistoryRepository2
import app.activity2.HistoryService
import app.activity2.TransactionConverters
import app.activity2.TransactionRepository
import app.coroutines.DispatcherProvider
import app.datetime.AndroidDateFormatter
import app.fees.PendingTransactions
import app.locale.LocaleInfo
import app.rpc.ClientInfoFactory
import app.rpc.subscription.RemoteNode
import app.wallet.signing.AccountRequestHandler
import app.wallet.signing.ChainIdRequestHandler
import app.wallet.signing.JsonHolder
import app.wallet.signing.ProviderBridge
import app.wallet.signing.RemoteRequestHandler
import app.wallet.signing.TypedMessageSigningDeps
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * arity only sets the parameter count reported through Lambda. It is independent of kind, which
 * alone decides the result.
 */
class DefinitionLambda(arity: Int, private val kind: Int) : Lambda<Any>(arity),
    Function2<Any?, Any?, Any> {

    /**
     * Kinds 0 to 12 each map to one class. Any other kind, including a negative one, builds
     * ProviderBridge. p1 must be a Scope, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        0 -> {
            val scope = p1 as Scope
            AndroidDateFormatter(scope.get(), scope.get<LocaleInfo>())
        }

        1 -> {
            val scope = p1 as Scope
            ContextProvider(scope.get(), scope.get<DispatcherProvider>())
        }

        2 -> {
            val scope = p1 as Scope
            HistoryFetcher(scope.get())
        }

        3 -> {
            val scope = p1 as Scope
            TransactionRepository(scope.get(), scope.get<ClientInfoFactory>(), scope.get<DispatcherProvider>())
        }

        4 -> {
            val scope = p1 as Scope
            HistoryService(scope.get())
        }

        5 -> {
            val scope = p1 as Scope
            HistoryRepository2(scope.get(), scope.get<HistoryApi>(), scope.get<TransactionConverters>())
        }

        6 -> {
            val scope = p1 as Scope
            HistoryContextProvider(scope.get())
        }

        7 -> {
            val scope = p1 as Scope
            HistoryContext(scope.get(), scope.get<PendingTransactions>(), scope.get<TransactionConverters>())
        }

        8 -> {
            val scope = p1 as Scope
            JsonHolder(scope.get())
        }

        9 -> {
            val scope = p1 as Scope
            TypedMessageSigningDeps(scope.get(), scope.get<JsonHolder>())
        }

        10 -> {
            val scope = p1 as Scope
            AccountRequestHandler(scope.get())
        }

        11 -> {
            val scope = p1 as Scope
            ChainIdRequestHandler(scope.get())
        }

        12 -> {
            val scope = p1 as Scope
            RemoteRequestHandler(scope.get(), scope.get<RemoteNode>())
        }

        else -> {
            val scope = p1 as Scope
            ProviderBridge(scope.get())
        }
    }
}
