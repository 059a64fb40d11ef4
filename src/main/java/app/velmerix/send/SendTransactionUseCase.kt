package app.velmerix.send

import app.account.sync.Account2
import app.fees.HexQuantity2
import app.fees.PendingTransaction
import app.fees.PendingTransactions
import app.fees.TransactionSender
import app.fees.TransactionWithFee
import app.fees.updatePendingTransaction
import app.store.TokenManager
import app.wallet.MnemonicValidator

/**
 * Sends an estimated payment: the account's key is recovered from its encrypted mnemonic, the
 * transaction gets a nonce, is signed and broadcast, and is then tracked until its receipt.
 */
class SendTransactionUseCase(
    private val encryptionParams: MnemonicValidator,
    private val transactionSender: TransactionSender,
    private val tokenManager: TokenManager,
    private val pendingTransactions: PendingTransactions,
) {
    suspend fun send(transaction: TransactionWithFee, account: Account2): Result<HexQuantity2> = runCatching {
        val keyPair = requireNotNull(encryptionParams.validate(account.secret, account.address).getOrThrow()) {
            "No key for ${account.address}"
        }
        val hash = updatePendingTransaction(transaction, transactionSender, keyPair)
        pendingTransactions.track(PendingTransaction(hash, transaction))
        // The balance of the sent token is read again from the node.
        tokenManager.syncCurrency(transaction.fee.currency)
        hash
    }
}
