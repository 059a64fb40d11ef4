package app.activity2

import app.fees.HexQuantity
import kotlinx.coroutines.flow.Flow

/** The account's transaction history as stored locally; [HistoryRepository2] keeps it in the DAO. */
interface HistoryRepository {
    val historyFlow: Flow<List<HistoryEntry>>

    fun observeByHash(hash: HexQuantity): Flow<List<HistoryEntry>>

    suspend fun saveHistory(entry: HistoryEntry)

    suspend fun fetchHistory()
}
