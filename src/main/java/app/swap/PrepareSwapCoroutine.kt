/*
 * Prepares a Mento swap over RPC. It refuses to run unless the current network is the main net. It
 * then converts the quote amount and the target token for that network and sends PrepareMentoSwap
 * through the repository's swap service.
 */
package app.swap

import app.fees.Network as NetworkType

import com.opera.ls.rpc.swap.v1.PrepareMentoSwapRequest
import com.opera.ls.rpc.swap.v1.PrepareMentoSwapResponse

import kotlinx.coroutines.flow.first

import conversions.toTokenWithAmount as toRequestAmount
import conversions.toRpcToken as toRequestToken

import currency.Token
import currency.TokenAmount

internal class PrepareSwapCoroutine(private val repository: MentoSwapRepository, private val quote: TokenAmount, private val toToken: Token) {
    suspend operator fun invoke(): PrepareMentoSwapResponse {
        // On any network other than main, check throws IllegalStateException before a request is
        // built.
        check(repository.netProvider.net.first() == NetworkType.MAIN) { "Swaps are only supported on the main net." }
        val network = repository.netProvider.net.first()

        val request = PrepareMentoSwapRequest(
            quote.toRequestAmount(network),
            toToken.toRequestToken(network),
        )

        return repository.swapService.get().PrepareMentoSwap().execute(request)
    }
}
