package app.common

import app.activity2.HistoryItem
import app.home.HistoryConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The deposit of [source] while it is in progress: one started within the last day (HistoryConfig.ONE_DAY_DURATION). */
class UseCaseFlowMapping(val source: Flow<HistoryItem<*>?>, val useCase: HistoryConfig, val kind: Int) : Flow<HistoryItem<*>?> {
    override suspend fun collect(collector: FlowCollector<HistoryItem<*>?>) {
        source.map { entry ->
            entry?.takeIf { System.currentTimeMillis() - it.createdAt < HistoryConfig.ONE_DAY_DURATION }
        }.collect(collector)
    }
}
