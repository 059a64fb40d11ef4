/*
 * Enqueues one-time submitUserData work that runs SubmitUserDataWorker with Constraints(true) and
 * the shared retry policy.
 */
package app.analytics

import app.ui.isDebugBuild
import com.opera.velmerix.model.stats.SubmitUserDataWorker
import constraints.CallaLinSyncClient
import constraints.Constraints
import constraints.OneTimeWork
import constraints.WorkSpec
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import retry.createRetryPolicy

class SubmitUserDataScheduler(
    private val workManager: CallaLinSyncClient,
) {
    fun schedule(isImmediate: Boolean) {
        workManager.enqueue(
            OneTimeWork(
                spec = WorkSpec(
                    name = "submitUserData",
                    worker = SubmitUserDataWorker::class,
                    initialDelay =
                        if (!isImmediate && !isDebugBuild) {
                            1.minutes
                        } else {
                            Duration.ZERO
                        },
                    constraints = Constraints(true),
                    backOff = createRetryPolicy(),
                ),
            ),
        )
    }
}
