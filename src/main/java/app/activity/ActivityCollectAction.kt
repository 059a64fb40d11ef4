/*
 * Runs HistoryPollingAction as the block of withContext on the CPU dispatcher and suspends until
 * that block finishes.
 */
package app.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ActivityCollectAction(
    val owner: ActivityComponent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = owner.dispatchers.cpuDispatcher()
        val job = HistoryPollingAction(owner)
        withContext(context, job)
    }
}
