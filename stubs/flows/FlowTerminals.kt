// Stands in for kotlinx.coroutines' compiled Flow.firstOrNull(predicate) under a renamed name; hands on to it.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

object FlowTerminals {
    suspend fun firstMatching(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.firstOrNull(predicate)
}
