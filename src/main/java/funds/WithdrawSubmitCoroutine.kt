/*
 * A suspending block that turns a withdraw request into the next navigation state. A NoRequest
 * navigates with a mapper that yields only Failed. An OnChainRequest gets a transaction built from
 * the first account and the network, then navigates to a single Confirm step carrying that
 * transaction, the amount, the quote and the offer's fee and rate.
 */
package funds

import app.flow2.FlowUtils
import kotlinx.coroutines.CoroutineScope
import app.math.BigIntegers
import money.TokenAmount
import wallet.FeeOptions
import app.fees.Transaction
import withdraw.ConfirmArgs
import withdrawal.NoRequest
import withdrawal.OnChainRequest
import withdrawal.WithdrawRequest

class WithdrawSubmitCoroutine(
    private val request: WithdrawRequest,
    private val component: WithdrawComponent,
    private val config: FundsConfig
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val withdraw = this.request
        val res = this.component
        if (withdraw !is OnChainRequest) {
            // Any request type other than OnChainRequest and NoRequest throws
            // NoWhenBranchMatchedException.
            if (withdraw != NoRequest) {
                throw NoWhenBranchMatchedException()
            }
            val configs = arrayOf<FundsConfig>(Failed)
            res.navigation.navigate(ConstantListMapper(configs, 1), StackActionCallback(16))
            return
        }

        val account = FlowUtils.collectFirst(res.accountProvider.accounts)
            ?: throw IllegalStateException("No account found")

        val network = FlowUtils.collectFirst(res.networkProvider.network)

        val transactionBuilder = res.transactionBuilder
        val sender = account.address
        val recipient = withdraw.amount.token.contract.addressOn(network)
        val data = withdraw.data
        val amount = withdraw.amount
        val feeOptions = FeeOptions(withdraw.amount.token, null, null, null)
        // The transaction moves zero of the token and carries the withdraw data, addressed to the
        // token contract on the current network.
        val subject = Transaction(network, sender, recipient, TokenAmount(BigIntegers.ZERO, amount.token), data, null, null)
        val transaction = transactionBuilder.build(subject, feeOptions)

        // The config must be an OfferConfig, or this cast throws ClassCastException after the
        // transaction has already been built.
        val offer = (this.config as OfferConfig).offer
        val args = ConfirmArgs(
            transaction,
            withdraw.amount,
            withdraw.quote,
            offer.fee,
            offer.rate
        )

        val configs = arrayOf<FundsConfig>(Confirm(args))
        res.navigation.navigate(ConstantListMapper(configs, 0), StackActionCallback(15))
    }
}
