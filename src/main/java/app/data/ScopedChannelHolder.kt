/*
 * Pairs the main coroutine scope with a shared flow created once per holder.
 */
package app.data

import kotlinx.coroutines.CoroutineScope
import app.flow2.FlowUtils
import kotlinx.coroutines.flow.MutableSharedFlow

class ScopedChannelHolder(val mainScope: CoroutineScope) {
    val channel: MutableSharedFlow<Any?> = FlowUtils.sharedFlow(0, 7, null)
}
