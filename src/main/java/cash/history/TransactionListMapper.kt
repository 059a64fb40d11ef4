package cash.history

import app.activity2.HistoryEntry
import app.activity2.ReceiveItem
import app.activity2.RevertedItem
import app.callalin.CallaLin
import app.model.Contact
import app.settings.UserPreferences
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class TransactionListMapper(
    private val excludeSmallTransactions: Boolean,
    private val repository: TransactionHistoryRepository,
    private val maxCount: Int,
) {
    /**
     * Returns items newest first, capped at maxCount.
     */
    operator fun invoke(
        history: List<HistoryEntry>,
        cashLinks: List<CallaLin>,
        contacts: Map<String, Contact>,
        userSettings: UserPreferences,
    ): List<TransactionItem?> {
        if (history.isEmpty()) return emptyList()
        val hideSmall = excludeSmallTransactions && userSettings.showEmptyPockets
        val claimedCallaLinIds = cashLinks.map { it.id }.toHashSet()
        val filteredHistory = history.filterNot { entry ->
            when (entry) {
                is RevertedItem -> claimedCallaLinIds.contains(entry.callaLinId)
                is ReceiveItem -> claimedCallaLinIds.contains(entry.callaLinId)
                else -> false
            }
        }
        // Remaining history and cash links are merged into one list, then ordered together.
        val callaLinItems = filteredHistory + cashLinks

        // Sorting runs on the whole list; the sequence maps items lazily, so only the first
        // maxCount are mapped.
        return callaLinItems
            .sortedByDescending { item ->
                when (item) {
                    is HistoryEntry -> item.timestamp
                    is CallaLin -> item.createdAt.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                    else -> 0L
                }
            }
            .asSequence()
            .map(TransactionItemMapper(repository, contacts, hideSmall))
            .take(maxCount)
            .toList()
    }
}
