/*
 * Waits for a tracked flow to reach CONFIRMED, then hands that value to onChange.
 */
package app.fees

import app.account.sync.DispatchLambda
import kotlinx.coroutines.flow.firstOrNull

suspend fun pendingTransactionCollector(
    store: PendingTransactions,
    hash: HexQuantity2,
    onChange: DispatchLambda,
) {
    // An untracked hash returns without calling onChange.
    val nextPending = store.pendingByHash[hash]?.flow
        ?.firstOrNull { it.state == PendingStatus.CONFIRMED } ?: return
    onChange(nextPending)
}
