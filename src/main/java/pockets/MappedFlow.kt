package pockets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pocket.PocketItem
import withdraw.BalancesSuccess

/** The pocket lists of [upstream] handed on as the withdraw pocket choice's state (kind 1: [BalancesSuccess]). */
internal class MappedFlow(private val upstream: Flow<List<PocketItem>>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(BalancesSuccess(it)) }
    }
}
