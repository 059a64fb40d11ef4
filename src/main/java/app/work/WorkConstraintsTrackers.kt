/*
 * Starts a coroutine that passes each constraint update for a campaign on to a listener. It
 * returns the supervisor job that owns this coroutine, so the caller can stop the tracking.
 */
package app.work

import androidx.work.Logger
import app.auth.CampaignEntity
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

public val delayMillis: Long = 1000L

public val tag: String = Logger.tagWithPrefix("WorkConstraintsTracker")

public fun CallaLinViewModel.trackConstraints(
    spec: CampaignEntity,
    dispatcher: CoroutineDispatcher,
    listener: BridgeController,
): CompletableJob {
    // This job is the scope's parent, so cancelling the returned job stops the collection.
    val supervisorJob = SupervisorJob()
    val scope = CoroutineScope(dispatcher + supervisorJob)

    scope.launch {
        observeConstraints(spec)
            .collect { constraints ->
                listener.onConstraintsChanged(spec, constraints)
            }
    }

    return supervisorJob
}
