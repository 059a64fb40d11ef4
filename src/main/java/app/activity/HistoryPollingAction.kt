/*
 * Passes 1000L and a HistoryUpdateAction to awaitDeadline, so the history update runs inside that
 * call.
 */
package app.activity

import app.ui.awaitDeadline
import kotlinx.coroutines.CoroutineScope

class HistoryPollingAction(
    val owner: ActivityComponent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val callbacks = HistoryUpdateAction(owner)
        awaitDeadline(1000L, callbacks)
    }
}
