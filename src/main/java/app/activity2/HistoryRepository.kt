package app.activity2

import app.fees.HexQuantity
import kotlinx.coroutines.flow.Flow

/** The account's transaction history as stored locally; [HistoryRepository2] keeps it in the DAO. */
interface HistoryRepository {
    val historyFlow: Flow<List<HistoryItem<*>>>

    fun observeByHash(hash: HexQuantity): Flow<List<HistoryItem<*>>>

    suspend fun saveHistory(entry: HistoryItem<*>)

    suspend fun fetchHistory()
}
