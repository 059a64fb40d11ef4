/*
 * Awaits a receipt, then marks the flow CONFIRMED with success taken from the status.
 */
package app.fees

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

suspend fun confirmPendingTransaction(
    store: PendingTransactions,
    pending: PendingTransaction,
    stateFlow: MutableStateFlow<PendingTransaction>,
) {
    // A null receipt leaves the flow unchanged.
    val receipt = store.awaitReceipt(pending.hash) ?: return
    val isSuccessful = receipt.status == TransactionReceipt.ONE
    stateFlow.update { it.copy(state = PendingStatus.CONFIRMED, isSuccessful = isSuccessful) }
}
