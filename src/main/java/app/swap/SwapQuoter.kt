/*
 * Builds a swap quote that spends the account's full balance of one token for another. quote reads
 * the current network and account, fetches the balance and asks the swap repository for a route.
 * It then prices an approve call for that balance to derive a gas limit, and turns the route's
 * slippage percentage into a token amount. Off the main network the block yields SignMessageType
 * instead of an estimate.
 */
package app.swap

import codec.AbiArg
import codec.AbiSignature
import codec.AddressType
import codec.UintCodec
import app.store.BalanceFailure
import app.store.BalanceFetcher
import app.store.BalanceSuccess
import app.rpc.subscription.RouterV2 as MultiHopSpender
import app.rpc.subscription.Router as SingleHopSpender
import app.account.sync.AccountProvider
import app.fees.Fee
import app.fees.Network
import app.fees.Transaction
import app.fees.TransactionCreator
import app.math.BigDecimals
import app.math.BigIntegers
import lottie.events.NetProvider
import app.util5.runSuspendCatching
import currency.MoneyFactory
import currency.Token
import currency.TokenAmount
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.flow.first

internal class SwapQuoter(
		val accountProvider: AccountProvider,
		val netProvider: NetProvider,
		val transactionCreator: TransactionCreator,
		val fetchBalanceUseCase: BalanceFetcher,
		val swapApi: MentoSwapRepository
) {

	suspend fun quote(fromToken: Token, toToken: Token): Result<AuthRequiredResult> {
		return runSuspendCatching(false) {
			val network = netProvider.flow.first()
			if (network != Network.MAIN) {
				return@runSuspendCatching SignMessageType
			}

			val account = requireNotNull(accountProvider.accountFlow.first())
			// A failed balance lookup rethrows its error, and any other result is cast to
			// BalanceSuccess.
			val amount = when (val balance = fetchBalanceUseCase.fetch(account.address, fromToken)) {
				is BalanceFailure -> throw balance.e
				else -> (balance as BalanceSuccess).balance
			}

			val requested = swapApi.requestSwap(amount, toToken).getOrThrow()
			// An empty route is rejected, because its length later picks both the gas allowance
			// and the spender.
			require(requested.path.isNotEmpty())

			// Multi-hop routes get a larger gas allowance and a different spender
			val estimateAmount: BigInteger =
					if (requested.path.size > 1) BigIntegers.of(1_300_000L)
					else BigIntegers.of(500_000L)
			val spender =
					if (requested.path.size > 1) MultiHopSpender.address
					else SingleHopSpender.address

			val approveSpender =
					AbiSignature.selector(
							"approve",
							AbiArg(AddressType, spender),
							AbiArg(UintCodec(), amount.amount)
					)

			val feeHint = Fee(fromToken, null, null, null)
			// The approve call is built as a zero-value transaction to the token's contract
			// address on this network, with a fee hint that names only fromToken.
			val transaction =
					transactionCreator.buildTransaction(
							Transaction(
									network,
									account.address,
									fromToken.addresses.addressFor(network),
									TokenAmount(BigIntegers.ZERO, fromToken),
									approveSpender,
									null,
									null
							),
							feeHint
					)

			val maxTotal = requireNotNull(transaction.fee.maxTotal)

			// The gas limit adds the fixed allowance to the approve transaction's maxTotal: a
			// maxTotal amount of 200,000 on a two-hop route gives 1,500,000.
			var gasLimit: BigInteger = maxTotal.amount.add(estimateAmount)

			// Percent to factor, then applied to the swapped amount
			var outSlippage: BigDecimal =
					BigDecimal(requested.maximumSlippagePercent.toDouble().toString())
			// For example, 0.5 percent becomes 0.005, and with a balance of 200 the slippage
			// amount is 1.
			outSlippage = outSlippage.divide(BigDecimal.valueOf(100))
			require(outSlippage >= BigDecimals.ZERO)
			outSlippage = amount.decimal.multiply(outSlippage)

			var outSlippageMoney: TokenAmount =
					MoneyFactory.ofDecimal(outSlippage, amount.currency) as TokenAmount

			SwapEstimate(
					amount,
					toToken,
					requested.maximumSlippagePercent,
					requested.path,
					outSlippageMoney,
					Fee(
							transaction.fee.currency,
							transaction.fee.maxPriorityPerGas,
							transaction.fee.maxPerGas,
							gasLimit
					)
			)
		}
	}
}
