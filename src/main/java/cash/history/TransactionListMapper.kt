/*
 * Builds one snapshot of the history list from the latest combined inputs. It drops wallet entries
 * that duplicate a cash link, merges the rest with the cash links, sorts newest first and maps at
 * most maxCount of them to rows.
 */
package cash.history

import app.activity2.HistoryItem
import app.activity2.Receive as ReceiveItem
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
    operator fun invoke(
        history: List<HistoryItem<*>>,
        cashLinks: List<CallaLin>,
        contacts: Map<String, Contact>,
        userSettings: UserPreferences,
    ): List<Identifiable?> {
        if (history.isEmpty()) return emptyList()
        // Amounts are hidden only when excludeSmallTransactions is set and stealth mode is on.
        val hideSmall = excludeSmallTransactions && userSettings.stealthMode
        val claimedCallaLinIds = cashLinks.map { it.address }.toHashSet()
        // A reverted entry whose recipient is a cash link address, or a received entry whose
        // sender is one, is dropped, so the link's own row stands in for it.
        val filteredHistory = history.filterNot { entry ->
            when (entry) {
                is RevertedItem -> claimedCallaLinIds.contains(entry.recipient)
                is ReceiveItem -> claimedCallaLinIds.contains(entry.sender)
                else -> false
            }
        }
        val callaLinItems = filteredHistory + cashLinks

        return callaLinItems
            .sortedByDescending { item ->
                when (item) {
                    is HistoryItem<*> -> item.createdAt
                    is CallaLin -> item.time.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                    else -> 0L
                }
            }
            .asSequence()
            .map(TransactionItemMapper(repository, contacts, hideSmall))
            .take(maxCount)
            .toList()
    }
}
