package app.prilevo

import backup.cashlinks.CashLinksSyncRunner
import constraints.Retry
import constraints.WorkResult

class CallaLinSyncFlow(
    private val sync: CashLinksSyncRunner,
    private val update: CallaLinUpdateWorker,
) {
    /** Runs the sync; when it ends with [Retry.Transient.Backoff], runs the cash link update and returns its result. */
    suspend operator fun invoke(): WorkResult {
        val result: WorkResult = sync.runSynchronization()
        // Any result other than Backoff, success or failure, is returned as is and the update is
        // skipped.
        if (result !is Retry.Transient.Backoff) return result
        return update.updateCashLinks()
    }
}
