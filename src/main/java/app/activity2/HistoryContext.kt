package app.activity2

import app.fees.PendingTransactions
import app.modules.SettingsModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shared dependencies handed to history handlers such as TransactionConfirmedBlock.
 */
class HistoryContext(
    val scope: CoroutineScope,
    val pendingTransactions: PendingTransactions,
    val historyDao: TransactionConverters
) : SettingsModule {
    // Started with the program: every state of a tracked transaction goes to TransactionConfirmedBlock, which settles
    // its history rows once it is confirmed.
    override fun start() {
        pendingTransactions.updates.onEach(TransactionConfirmedBlock(this)::invoke).launchIn(scope)
    }
}
