/*
 * Updates stored claim links from their public transaction history. For each link that still needs
 * a refresh, it sorts the history with EntryComparator and takes the first Receive and the first
 * RevertedItem. From these it works out the amount, a time in seconds and a ClaimState, then
 * writes the link back with insertLink. Links with no history or no Receive are left unchanged.
 */
package app.prilevo

import app.activity2.HistoryFetcher
import app.activity2.Receive
import app.activity2.RevertedItem
import app.callalin.CallaLinRepository
import app.callalin.ClaimState
import app.math.BigIntegers
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

class CallaLinHistoryLoader(
    private val cashLinksRepository: CallaLinRepository,
    private val getPublicHistoryUseCase: HistoryFetcher
) {
    suspend fun refreshHistory() {
        // Only one snapshot of the links is taken. Links added while the loop runs are not
        // refreshed this time.
        val list = cashLinksRepository.cashLinksFlow.first()
        list.forEach { callaLin ->
            // Links that are dated, funded and already settled need no refresh
            if (callaLin.time != -1L && callaLin.amount.amount > BigIntegers.ZERO && callaLin.status != ClaimState.NOT_CLAIMED)
                return@forEach
            val history = getPublicHistoryUseCase.fetchHistory(callaLin.address)
                ?.takeIf { it.isNotEmpty() }
                ?: return@forEach
            val (receive, state) = history.sortedWith(EntryComparator()).run {
                // Returning here skips only this link; the loop goes on to the next.
                val receive = firstOrNull { it is Receive } as? Receive ?: return@forEach
                val state = firstOrNull { it is RevertedItem } as? RevertedItem
                receive to state
            }
            val n = receive.blockchainTransaction.token
            // The time of the RevertedItem wins when there is one; otherwise the time of the
            // Receive is used.
            val t = state?.time ?: receive.time
            // A send back to the address that funded the link means the funds went back to the creator
            val s = when {
                state == null -> ClaimState.NOT_CLAIMED
                state.recipient == receive.sender -> ClaimState.REVERTED
                else -> ClaimState.CLAIMED
            }
            // The value is read as milliseconds and truncated to whole seconds. For example, 1500
            // ms is stored as 1.
            val transactionTime = t.milliseconds
            val updated = callaLin.copy(amount = n, time = transactionTime.toLong(DurationUnit.SECONDS), status = s)
            cashLinksRepository.insertLink(updated)
        }
    }
}
