package app.activity

import app.activity2.HistoryItem
import app.activity2.HistoryRecord
import app.util.UiHelpers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The stored history row of [source] as its history entry (none stays none). */
class HistoryEntryMapping(val source: Flow<HistoryRecord?>, val kind: Int) : Flow<HistoryItem<*>?> {
    override suspend fun collect(collector: FlowCollector<HistoryItem<*>?>) {
        source.map { record -> record?.let { UiHelpers.toHistoryEntry(it) } }.collect(collector)
    }
}
