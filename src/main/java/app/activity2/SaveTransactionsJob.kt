package app.activity2

class SaveTransactionsJob(
    private val repository: TransactionConverters,
    private val transactions: ArrayList<Any?>
) {
    /**
     * Suspends until the history DAO has stored the whole list.
     */
    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        repository.saveTransactions(transactions as List<HistoryRecord>)
    }
}
