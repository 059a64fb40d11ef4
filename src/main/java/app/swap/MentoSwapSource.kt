package app.swap

import currency.Token
import currency.TokenAmount

/** Where a swap route and its slippage come from: the backend's PrepareMentoSwap (MentoSwapRepository). */
internal interface MentoSwapSource {
    suspend fun requestSwap(quote: TokenAmount, toToken: Token): Result<MentoSwapInfo>
}
