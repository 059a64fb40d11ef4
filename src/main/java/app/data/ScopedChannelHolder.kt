package app.data

import kotlinx.coroutines.CoroutineScope
import app.flow2.FlowUtils
import app.flow2.ListFlow

class ScopedChannelHolder(val mainScope: CoroutineScope) {
    /**
     * Each holder creates its own flow; emitters and collectors must share one holder.
     */
    val channel: ListFlow = FlowUtils.sharedFlow(0, 7, null)
}
