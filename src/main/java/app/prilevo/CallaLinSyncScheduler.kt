package app.prilevo

import com.opera.velmerix.ui.callalin.SyncAndUpdateCashLinksWorker
import constraints.Constraints
import constraints.OneTimeWork
import constraints.WorkSpec
import helpers.ColumnIndexHelper

class CallaLinSyncScheduler(private val workManager: constraints.CallaLinSyncClient,) {

    fun enqueueSyncAndUpdate() {
        // The work runs only when a connection is available.
        val constraints = Constraints(hasConnection = true)
        // Every call uses the same fixed work id.
        val workSpec = WorkSpec(
            id = "cash-link-sync-and-update",
            workerClass = SyncAndUpdateCashLinksWorker::class,
            constraints = constraints,
        )
        ColumnIndexHelper.enqueue(workManager, OneTimeWork(workSpec))
    }
}
