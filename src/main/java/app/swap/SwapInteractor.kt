/*
 * Runs a token swap on the main network as a fixed sequence of signed transactions. It approves
 * the router for the whole input balance, waits for that approval, re-reads the balance and builds
 * a probe swap to get its fee. It then sends the real swap with the amount left after that fee.
 * The probe must be built before the final payload because the sell amount depends on its maximum
 * fee. After the swap's receipt lookup, the balances of both tokens are resynced.
 */
package app.swap

import app.account.sync.AccountProvider
import app.fees.Fee
import app.fees.HexQuantity2
import app.fees.Network
import app.fees.PendingTransaction
import app.fees.PendingTransactionLookup
import app.fees.PendingTransactions
import app.fees.Transaction
import app.fees.TransactionCreator
import app.fees.TransactionSender
import lottie.events.NetProvider
import app.rpc.subscription.Router
import app.rpc.subscription.RouterV2
import app.store.BalanceFetcher
import app.store.TokenManager
import app.util5.runSuspendCatching
import app.wallet.MnemonicValidator
import codec.AbiSignature
import codec.AddressType
import codec.uint256
import codec.wrapValue
import currency.Token3
import kotlinx.coroutines.flow.first
import java.math.BigDecimal
import java.math.BigInteger

/**
 * fetchBalanceUseCase is public because SwapExecutor.fetchBalance reaches it through this
 * instance.
 */
internal class SwapInteractor(
    private val accountProvider: AccountProvider,
    private val netProvider: NetProvider,
    private val transactionCreator: TransactionCreator,
    private val extractKeyPairUseCase: MnemonicValidator,
    private val transactionSender: TransactionSender,
    private val pendingTransactions: PendingTransactions,
    private val waitForTransactionReceiptUseCase: PendingTransactionLookup,
    private val updateBalanceUseCase: TokenManager,
    val fetchBalanceUseCase: BalanceFetcher,
) {

    /** Execute the swap described by [estimate]. The result holds whether the swap receipt succeeded. */
    suspend fun executeSwap(estimate: SwapEstimate): Result<Boolean> = runSuspendCatching(false) {
        // The network flow is read once. On any other network, require throws before anything is
        // sent.
        require(netProvider.networkFlow.first() == Network.MAIN) {
            "Swaps are only supported on the main network."
        }
        require(estimate.path.isNotEmpty())

        // With no account the swap ends as false without submitting anything.
        val account = accountProvider.accountFlow.first() ?: return@runSuspendCatching false
        // getOrThrow rethrows a validation failure, and !! throws if the result is null.
        val keyPair = extractKeyPairUseCase.validate(account.secret, account.address).getOrThrow()!!

        val network = Network.MAIN
        val input = estimate.amount.currency
        val inputAddress = input.address(network)
        val output = estimate.outToken
        val outputAddress = output.address(network)
        val inputBalance = SwapExecutor.fetchBalance(
            interactor = this@SwapInteractor,
            owner = account.address,
            token = input
        )

        // A single step goes to Router via swapIn and longer paths go to RouterV2. This flag must
        // match the one passed to encodeSwapCall.
        val multiHop = estimate.path.size > 1
        val router = if (multiHop) RouterV2.address else Router.address

        // 1. Approve the router to spend the full balance
        val approval = AbiSignature.selector(
            name = "approve",
            AddressType.wrapValue(router),
            uint256(inputBalance.amount)
        )
        val approveTx = transactionCreator.buildTransaction(
            Transaction(
                net = network,
                from = account.address,
                to = inputAddress,
                money = Token3(BigInteger.ZERO, input),
                encodedData = approval,
                decodedData = null,
            ),
            Fee(input)
        )

        val approveId = HexQuantity2(transactionSender.submitTransaction(approveTx, keyPair) as BigInteger)
        pendingTransactions.track(PendingTransaction(approveId, approveTx))
        // The swap is submitted only after this approval receipt lookup returns.
        waitForTransactionReceiptUseCase.findPending(approveId)

        // 2. Refresh balance post-approval
        val swapBalance = SwapExecutor.fetchBalance(
            interactor = this@SwapInteractor,
            owner = account.address,
            token = input
        )

        // 3. Build a probe with minimal amounts to estimate swap gas/fee
        val probeData = SwapExecutor.encodeSwapCall(
            multiHop = multiHop,
            estimate = estimate,
            tokenIn = inputAddress,
            tokenOut = outputAddress,
            amountIn = BigInteger.ONE,
            amountOutMin = BigInteger.ZERO,
        )

        // The probe uses amountIn 1 and amountOutMin 0 so its fee is estimated for the same call
        // shape. Only its built fee and transaction are reused.
        val probeTx = transactionCreator.buildTransaction(
            Transaction(
                net = network,
                from = account.address,
                to = router,
                money = Token3(BigInteger.ZERO, input),
                encodedData = probeData,
                decodedData = null,
            ),
            Fee(input)
        )

        // 4a. Build the final swap payload from the refreshed balance and the probe's maximum fee
        val sellAmount = swapBalance.minus(probeTx.fee.maxTotal)
        // sellAmount is the refreshed balance minus the probe's maximum total fee, so 100 minus 2
        // gives 98. A slippage of 0.5 makes the factor (100 - 0.5) / 100 = 0.995. It goes through
        // a string so BigDecimal gets 0.995 rather than the float's binary expansion.
        val slippageFactor = BigDecimal(((100f - estimate.maximumSlippagePercent) / 100).toString())
        val minAmountOut = sellAmount.convert(slippageFactor, output).amount

        val liveData = SwapExecutor.encodeSwapCall(
            multiHop = multiHop,
            estimate = estimate,
            tokenIn = inputAddress,
            tokenOut = outputAddress,
            amountIn = sellAmount.amount,
            amountOutMin = minAmountOut,
        )

        // 4b Send the swap
        val liveTx = probeTx.copy(transaction = probeTx.transaction.copy(encodedData = liveData))

        // The live transaction is the probe with only its calldata replaced, so it keeps the
        // probe's fee. The returned id must be a BigInteger or the cast throws.
        val txHash = HexQuantity2(transactionSender.submitTransaction(liveTx, keyPair) as BigInteger)
        pendingTransactions.track(PendingTransaction(txHash, liveTx))
        // The result of the receipt lookup becomes the Boolean returned to the caller.
        val success = waitForTransactionReceiptUseCase.findPending(txHash)

        // Sync balances
        updateBalanceUseCase.syncCurrency(input)
        updateBalanceUseCase.syncCurrency(output)

        success
    }
}
