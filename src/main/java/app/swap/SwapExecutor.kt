/*
 * Encodes router swap calldata and reads token balances for SwapInteractor, with both helpers kept
 * stateless in a companion object. fetchBalance unwraps the BalanceFetcher result reached through
 * the interactor. encodeSwapCall chooses between a multi-hop call that carries an array of hop
 * tuples and a single-hop call built from the first path step.
 */
package app.swap

import app.fees.Address2 as Address
import app.store.BalanceFailure
import app.store.BalanceSuccess
import codec.AbiSignature
import codec.AddressType
import codec.BytesCodec
import codec.Codecs
import codec.wrapValue
import codec.uint256
import currency.Token2
import currency.Token3
import java.math.BigInteger

internal class SwapExecutor {

    companion object {

        /** Fetch and return [token]'s balance for [owner], or throw on failure. */
        suspend fun fetchBalance(
            interactor: SwapInteractor,
            owner: Address,
            token: Token2,
        ): Token3 =
            when (val result = interactor.fetchBalanceUseCase.fetch(owner, token)) {
                is BalanceSuccess -> result.balance
                // StyleBase is an open Java class: the other result is the failure.
                else -> throw (result as BalanceFailure).e
            }

        /** Abi-encode the router swap call for the given [estimate]. */
        @OptIn(ExperimentalStdlibApi::class)
        fun encodeSwapCall(
            multiHop: Boolean,
            estimate: SwapEstimate,
            tokenIn: Address,
            tokenOut: Address,
            amountIn: BigInteger,
            amountOutMin: BigInteger,
        ): String =
            if (multiHop) {
                // Each path step must be a SwapHop, or the cast throws. Its exchange id is a hex
                // string turned into bytes, which throws on malformed hex.
                val hops = estimate.path.map { step ->
                    val hop = step as SwapHop
                    Codecs.typeFactory.tuple(
                        AddressType.wrapValue(hop.exchangeProvider),
                        BytesCodec().wrapValue(hop.exchangeId.value.hexToByteArray()),
                        AddressType.wrapValue(hop.tokenIn),
                        AddressType.wrapValue(hop.tokenOut),
                    )
                }
                // In this branch the token addresses come from the hop tuples, so the tokenIn and
                // tokenOut parameters are not encoded here.
                AbiSignature.selector(
                    "swapExactTokensForTokens",
                    uint256(amountIn),
                    uint256(amountOutMin),
                    Codecs.typeFactory.array(hops),
                )
            } else {
                // Only the first step is used. first() throws on an empty path, which executeSwap
                // rules out before calling this.
                val hop = estimate.path.first() as SwapHop
                AbiSignature.selector(
                    "swapIn",
                    AddressType.wrapValue(hop.exchangeProvider),
                    BytesCodec().wrapValue(hop.exchangeId.value.hexToByteArray()),
                    AddressType.wrapValue(tokenIn),
                    AddressType.wrapValue(tokenOut),
                    uint256(amountIn),
                    uint256(amountOutMin),
                )
            }
    }

}
