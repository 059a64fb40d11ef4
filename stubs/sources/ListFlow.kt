// Stands in for kotlinx.coroutines' compiled Iterable.asFlow() under a renamed name; hands on to it.
package sources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow

class ListFlow(private val items: List<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = items.asFlow().collect(collector)
}
