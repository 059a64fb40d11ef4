/*
 * Each network value launches a separate coroutine in the given scope. It clears both local stores
 * and then runs an update and sync.
 */
package app.velmerix.ui

import app.activity2.TransactionConverters
import app.callalin.CallaLinConverters
import app.fees.Network
import cash.history.HistoryUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lottie.events.Listener

/**
 * Refreshes the stored transaction and cash link history whenever the network changes.
 */
class HistorySyncer(
    private val scope: CoroutineScope,
    private val historyDao: TransactionConverters,
    private val callaLinDao: CallaLinConverters,
    private val historyUpdater: HistoryUpdater,
) : Listener {
    override fun onValue(net: Network) {
        scope.launch {
            // Both clears finish before updateAndSync starts, so the sync begins from empty
            // stores.
            historyDao.clear()
            callaLinDao.clear()
            historyUpdater.updateAndSync()
        }
    }
}
