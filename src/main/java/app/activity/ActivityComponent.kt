package app.activity

import kotlinx.coroutines.launch

import cash.history.HistoryUpdater
import cash.history.TransactionHistoryRepository
import app.coroutines.DispatcherProvider
import app.lifecycle.componentScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Members of n3.d_2 and ActivityCallbacks resolve to the passed-in componentContext and callbacks
 * objects.
 */
class ActivityComponent(
    componentContext: n3.d_2,
    callbacks: ActivityCallbacks,
    val dispatchers: DispatcherProvider,
    getActivityUseCase: TransactionHistoryRepository,
    val historyUpdater: HistoryUpdater,
) : n3.d_2 by componentContext, ActivityCallbacks by callbacks {

    // Activity list shared in the component's scope, starting from the initial state
    val state =
        getActivityUseCase.observeTransactions(
            Int.MAX_VALUE,
            false
        ).map<List<cash.history.Identifiable?>, ActivityState> { ActivityState.Loaded(it.filterNotNull()) }.stateIn(
            componentScope(),
            SharingStarted.Eagerly,
            ActivityState.Initial
        )

    /**
     * Mutable loading flag; starts false before any load.
     */
    val isLoading = MutableStateFlow(false)

    /**
     * Read-only view of isLoading for observers.
     */
    val loadingState = isLoading.asStateFlow()

    /** Refresh: fetches the history and syncs the cash links, showing the loading state for at least a second. */
    fun refresh() {
        componentScope().launch {
            isLoading.value = true
            try {
                ActivityCollectAction(this@ActivityComponent)(this)
            } finally {
                isLoading.value = false
            }
        }
    }
}
