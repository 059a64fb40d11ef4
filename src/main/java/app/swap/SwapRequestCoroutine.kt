package app.swap

import calls.runGrpcCatching

import tokens.Token
import tokens.TokenAmount

internal class SwapRequestCoroutine(private val repository: MentoSwapRepository, private val quote: TokenAmount, private val toToken: Token) {
    suspend operator fun invoke(): Result<MentoSwapInfo> {
        // Because of mapCatching, an exception from toMentoSwapInfo becomes a failed Result and is
        // not thrown.
        return runGrpcCatching(false) {
            PrepareSwapCoroutine(repository, quote, toToken).invoke()
        }.mapCatching { toMentoSwapInfo(it) }
    }
}
