/*
 * Loads an address's history through the repository, turning a failed Result into null.
 */
package app.activity2

import app.fees.Address2

class HistoryFetcher(private val historyApi: TransactionRepository) {

    suspend fun fetchHistory(address: Address2): List<HistoryItem<*>>? {
        return historyApi.loadTransactions(address).getOrNull()
    }
}
