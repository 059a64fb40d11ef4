package app.details

import app.activity.ActivityState
import app.lifecycle.componentScope
import cash.history.SwapItem
import cash.history.TransactionHistoryRepository
import cash.history.TransactionItem
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The receipt of [args]'s transaction, over the transaction history: [ActivityState.Initial] until the history is
 * read, then the transfer or swap with that hash (none when the history does not hold it). [onClose] leaves it.
 */
class TransactionReceiptComponent(
    componentContext: ComponentContext,
    val args: ReceiptArgs,
    val onClose: () -> Unit,
    getActivityUseCase: TransactionHistoryRepository,
) : ComponentContext by componentContext {
    val state: StateFlow<ActivityState> = getActivityUseCase.observeTransactions(Int.MAX_VALUE, true)
        .map<List<cash.history.Identifiable?>, ActivityState> { items ->
            ActivityState.Loaded(items.filterNotNull().filter { (it as? TransactionItem)?.hash == args.hash || (it as? SwapItem)?.hash == args.hash })
        }
        .stateIn(componentScope(), SharingStarted.Eagerly, ActivityState.Initial)
}
