/*
 * Answers Mento swap preparation requests. requestSwap moves onto the CPU dispatcher and hands the
 * work to SwapRequestCoroutine. That coroutine reaches the RPC service through swapService, which
 * ClientLookupCoroutine builds from the client that clientProvider::get supplies, and reads the
 * network from netProvider. Both fields are public so the swap coroutines can use them.
 */
package app.swap

import app.coroutines.DispatcherProvider

import app.rpc.EnvironmentClients as ClientProvider

import kotlinx.coroutines.withContext

import lottie.events.NetProvider as NetworkProvider

import app.cache.SuspendLazy as LazyClient

import currency.Token
import currency.TokenAmount

internal class MentoSwapRepository(
    clientProvider: ClientProvider,
    val netProvider: NetworkProvider,
    val dispatchers: DispatcherProvider,
) : MentoSwapSource {

    val swapService = LazyClient(clientProvider::get) { client ->
        ClientLookupCoroutine(client)()
    }

    override suspend fun requestSwap(quote: TokenAmount, toToken: Token): Result<MentoSwapInfo> {
        return withContext(dispatchers.cpuDispatcher()) {
            SwapRequestCoroutine(this@MentoSwapRepository, quote, toToken)()
        }
    }
}
