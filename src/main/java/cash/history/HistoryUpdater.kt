package cash.history

import app.account.sync.AccountProvider
import app.prilevo.CallaLinSyncScheduler
import app.activity2.HistoryService
import app.ramping.RampingRepository
import app.ui.Refreshable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class HistoryUpdater(
    private val updateHistoryUseCase: HistoryService,
    private val syncAndUpdateCashLinksUseCase: CallaLinSyncScheduler,
    private val scope: CoroutineScope,
    private val accountProvider: AccountProvider,
    private val rampingRepository: RampingRepository,
) : Refreshable {
    private var syncEnabled: Boolean = false
    private var refreshJob: Job? = null

    /**
     * Each call starts another collection in scope. This method cancels the collection from the
     * previous call.
     */
    override fun refresh() {
        refreshJob?.cancel()
        refreshJob = accountProvider.accountState.map { it != null }
            .onEach { value ->
                syncEnabled = value == true
                if (syncEnabled) {
                    updateAndSync()
                }
            }
            .launchIn(scope)
    }

    /**
     * History is fetched before the cash-link sync is queued. If the fetch throws, the sync is
     * never queued. The off-chain activities (rampings) follow.
     */
    suspend fun updateAndSync() {
        updateHistoryUseCase.historyRepository.fetchHistory()
        syncAndUpdateCashLinksUseCase.enqueueSyncAndUpdate()
        rampingRepository.requestOffChainActivities()
    }
}
