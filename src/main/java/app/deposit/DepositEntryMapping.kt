package app.deposit

import app.activity2.BuyItem
import app.activity2.HistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The latest entry of [source] as a deposit: a buy (add cash) entry, anything else none. */
class DepositEntryMapping(val source: Flow<HistoryItem<*>?>, val kind: Int) : Flow<HistoryItem<*>?> {
    override suspend fun collect(collector: FlowCollector<HistoryItem<*>?>) {
        source.map { it as? BuyItem }.collect(collector)
    }
}
