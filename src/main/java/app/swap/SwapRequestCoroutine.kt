/*
 * Wraps swap preparation in runGrpcCatching and converts the response with toMentoSwapInfo.
 * mapCatching turns an exception thrown during that conversion into a failed Result.
 */
package app.swap

import app.util5.runSuspendCatching as runGrpcCatching

import currency.Token
import currency.TokenAmount

internal class SwapRequestCoroutine(private val repository: MentoSwapRepository, private val quote: TokenAmount, private val toToken: Token) {
    suspend operator fun invoke(): Result<MentoSwapInfo> {
        return runGrpcCatching(false) {
            PrepareSwapCoroutine(repository, quote, toToken).invoke()
        }.mapCatching { toMentoSwapInfo(it) }
    }
}
