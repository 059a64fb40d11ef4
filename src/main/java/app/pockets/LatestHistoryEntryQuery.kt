package app.pockets

import androidx.sqlite.SQLiteConnection
import app.activity2.HistoryRecord
import app.activity2.HistoryStatus
import app.activity2.TransactionConverters
import app.activity2.TransactionType
import app.ramping.Ramping2

/** Runs the Home tab's latest-entry query: the type, a successful status and the ramp statuses are bound in that order. */
class LatestHistoryEntryQuery(
    val sql: String,
    val dao: TransactionConverters,
    val type: TransactionType,
    val rampStatuses: List<Ramping2.Status>,
) : (SQLiteConnection) -> HistoryRecord? {
    override fun invoke(connection: SQLiteConnection): HistoryRecord? =
        dao.readHistory(
            connection,
            sql,
            TransactionConverters.transactionTypeToString(type),
            TransactionConverters.outcomeToString(HistoryStatus.SUCCESS),
            *rampStatuses.map { it.name }.toTypedArray(),
        ).firstOrNull()
}
