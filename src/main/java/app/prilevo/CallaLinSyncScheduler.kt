package app.prilevo

import com.opera.velmerix.ui.callalin.SyncAndUpdateCashLinksWorker
import com.opera.velmerix.ui.callalin.UpdateCallaLinHistoryWorker
import constraints.Constraints
import constraints.OneTimeWork
import constraints.WorkSpec

class CallaLinSyncScheduler(private val workManager: constraints.CallaLinSyncClient,) {

    fun enqueueSyncAndUpdate() {
        // The work runs only when a connection is available.
        val constraints = Constraints(true)
        // Every call uses the same fixed work id.
        val workSpec = WorkSpec(
            name = "cash-link-sync-and-update",
            worker = SyncAndUpdateCashLinksWorker::class,
            constraints = constraints,
        )
        workManager.enqueue(OneTimeWork(workSpec))
    }

    /** The cash links' claim status from their public history, on a connection, under its own fixed work id. */
    fun enqueueUpdate() {
        workManager.enqueue(OneTimeWork(WorkSpec(name = "cash-link-update", worker = UpdateCallaLinHistoryWorker::class, constraints = Constraints(true))))
    }
}
