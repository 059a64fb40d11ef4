package app.activity2

import app.storage.refreshSuspend

class SaveTransactionsJob(
    private val repository: TransactionConverters,
    private val transactions: ArrayList<Any?>
) {
    /**
     * Suspends until refreshSuspend has handled the whole list.
     */
    suspend fun run() {
        repository.refreshSuspend(transactions)
    }
}
