package app.analytics

import app.ramping.RampingBridge
import app.ui.isDebugBuild
import com.opera.velmerix.model.stats.SubmitEventsWorker
import constraints.CallaLinSyncClient
import constraints.Constraints
import constraints.OneTimeWork
import constraints.WorkSpec
import kotlin.time.Duration.Companion.minutes
import work.enqueue

public class EventSubmitScheduler(private val workManager: CallaLinSyncClient) {

    public fun schedule(appRampedUp: Boolean) {
        // Ramped-up apps and debug builds may submit at once; otherwise the work is held for one
        // minute before it can run.
        val delay = if (appRampedUp || isDebugBuild) 0.minutes else 1.minutes

        val work = OneTimeWork(
            "submitEvents",
            SubmitEventsWorker::class,
            delay,
            Constraints(true),
            RampingBridge.createRetryPolicy(),
        )
        workManager.enqueue(WorkSpec(work))
    }
}
