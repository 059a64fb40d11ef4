/*
 * Enqueues a one-time work request named cash-links-sync that runs CashLinksSynchronizationWorker,
 * with a single constraint flag set to true.
 */
package backup.cashlinks

import com.opera.velmerix.model.backup.cashlinks.CashLinksSynchronizationWorker
import constraints.CallaLinSyncClient
import constraints.Constraints
import constraints.OneTimeWork
import constraints.WorkEnqueuer
import constraints.WorkSpec

class CashLinksSyncScheduler(
    private val workManager: CallaLinSyncClient
) {
    /**
     * The client is cast to WorkEnqueuer, so a client that does not implement it throws
     * ClassCastException here.
     */
    fun enqueueSync() {
        (workManager as WorkEnqueuer).enqueue(
            OneTimeWork(
                WorkSpec(
                "cash-links-sync",
                CashLinksSynchronizationWorker::class,
                Constraints(
                    true
                )
            )),
            false
        )
    }
}
