/*
 * Handles pending-transaction updates and ignores any state other than CONFIRMED. A confirmed
 * transaction sets the history status for its hash to SUCCESS or FAILURE, depending on
 * isSuccessful.
 */
package app.activity2

import app.fees.PendingStatus
import app.fees.PendingTransaction

class TransactionConfirmedBlock(private val owner: HistoryContext) {
    suspend operator fun invoke(tx: PendingTransaction) {
        if (tx.state != PendingStatus.CONFIRMED) return
        owner.historyDao.updateTransactionStatus(
            if (tx.isSuccessful) {
                TransactionStatus.SUCCESS
            } else {
                TransactionStatus.FAILURE
            }, tx.hash
        )
    }
}
