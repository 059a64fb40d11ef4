package app.velmerix.send

import app.account.sync.AccountProvider
import app.fees.Address2
import app.fees.TransactionCreator
import app.fees.TransactionWithFee
import app.store.TokenDao
import currency.Token3
import kotlinx.coroutines.flow.first
import lottie.events.NetProvider

/**
 * Builds the token transfer of a payment on the active network, from the account's address, with
 * its fee resolved and the value fitted to [tokenBalance].
 */
class EstimateTransactionUseCase(
    private val netProvider: NetProvider,
    private val accountProvider: AccountProvider,
    private val transactionCreator: TransactionCreator,
    private val tokenDao: TokenDao,
) {
    suspend fun estimate(
        requestedAmount: Token3,
        recipientAddress: Address2,
        tokenBalance: Token3,
    ): Result<TransactionWithFee> = runCatching {
        val network = netProvider.network.first()
        val account = requireNotNull(accountProvider.accountFlow.first()) { "No account to send from" }
        transactionCreator.transfer(network, account.address, recipientAddress, requestedAmount, tokenBalance)
    }

    /** Sending [amount] from the account to [accountAddress] (a cash link's burner), fitted to the stored balance of that token. */
    suspend fun estimateWithToken(amount: Token3, accountAddress: Address2): Result<TransactionWithFee> =
        estimate(amount, accountAddress, tokenDao.observeByCurrency(amount.currency).first()?.money ?: Token3(java.math.BigInteger.ZERO, amount.currency))
}
