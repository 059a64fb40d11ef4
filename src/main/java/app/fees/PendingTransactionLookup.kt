/*
 * Answers whether a tracked transaction succeeded by waiting on its state flow in
 * PendingTransactions.
 */
package app.fees

import kotlinx.coroutines.flow.first

class PendingTransactionLookup(
    private val pendingTransactions: PendingTransactions,
) {

    suspend fun findPending(transactionHash: HexQuantity2): Boolean {
        // Suspends until the entry reaches COMPLETE and returns its success flag; a hash that was
        // never tracked throws IllegalStateException.
        return pendingTransactions.pendingByHash[transactionHash]
            ?.flow?.first { it.state == PendingStatus.COMPLETE }
            ?.isSuccessful
            ?: error("No record of transaction with hash: $transactionHash")
    }
}
