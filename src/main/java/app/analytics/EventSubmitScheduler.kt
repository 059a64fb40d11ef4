/*
 * Queues a one-time job named "submitEvents" that runs SubmitEventsWorker, with Constraints(true)
 * and the policy from createRetryPolicy.
 */
package app.analytics

import app.ui.isDebugBuild
import com.opera.velmerix.model.stats.SubmitEventsWorker
import constraints.CallaLinSyncClient
import constraints.Constraints
import constraints.OneTimeWork
import constraints.WorkSpec
import kotlin.time.Duration.Companion.minutes
import retry.createRetryPolicy

public class EventSubmitScheduler(private val workManager: CallaLinSyncClient) {

    public fun schedule(appRampedUp: Boolean) {
        // Debug builds and a ramped-up app start the job at once; otherwise it waits one minute.
        val delay = if (appRampedUp || isDebugBuild) 0.minutes else 1.minutes

        val work = WorkSpec(
            "submitEvents",
            SubmitEventsWorker::class,
            delay,
            Constraints(true),
            createRetryPolicy(),
        )
        workManager.enqueue(OneTimeWork(work))
    }
}
