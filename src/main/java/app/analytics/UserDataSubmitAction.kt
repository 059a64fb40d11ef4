package app.analytics

import com.opera.velmerix.model.stats.SubmitUserDataWorker
import constraints.Constraints
import constraints.PeriodicWork
import constraints.WorkSpec
import kotlin.time.Duration.Companion.minutes
import retry.createRetryPolicy

/** Returns a lambda that enqueues the periodic submitUserData work, every 15 minutes with network. */
internal fun UserDataSubmitter.periodicSubmitAction(): () -> Unit = {
    workManager.enqueue(
        PeriodicWork(
            WorkSpec(
                name = "submitUserData",
                worker = SubmitUserDataWorker::class,
                initialDelay = 15.minutes,
                constraints = Constraints(true),
                backOff = createRetryPolicy(),
            ),
            repeatInterval = 15.minutes,
        ),
    )
}
