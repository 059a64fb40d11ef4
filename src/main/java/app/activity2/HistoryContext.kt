package app.activity2

import app.fees.PendingTransactions
import kotlinx.coroutines.CoroutineScope

/**
 * Shared dependencies handed to history handlers such as TransactionConfirmedBlock.
 */
class HistoryContext(
    val scope: CoroutineScope,
    val pendingTransactions: PendingTransactions,
    val historyDao: TransactionConverters
)
