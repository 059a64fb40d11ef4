package app.activity2

import app.fees.Address2

class HistoryFetcher(private val historyApi: DownloadContinuation) {

    suspend fun fetchHistory(address: Address2): HistoryTransactions? {
        // A failed load returns null, and the error itself is dropped.
        return historyApi.loadTransactions(address).getOrNull()
    }
}
