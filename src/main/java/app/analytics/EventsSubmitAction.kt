/*
 * Builds a lambda that enqueues periodic submitEvents work only when invoked. The work runs
 * SubmitEventsWorker first after 15 minutes and then every 30 minutes, with the shared retry
 * policy.
 */
package app.analytics

import com.opera.velmerix.model.stats.SubmitEventsWorker
import constraints.Constraints
import constraints.PeriodicWork
import constraints.WorkSpec
import kotlin.time.Duration.Companion.minutes
import retry.createRetryPolicy

internal fun EventsSubmitter.periodicSubmitAction(): () -> Unit = {
    workManager.enqueue(
        PeriodicWork(
            WorkSpec(
                name = "submitEvents",
                worker = SubmitEventsWorker::class,
                initialDelay = 15.minutes,
                constraints = Constraints(true),
                backOff = createRetryPolicy(),
            ),
            repeatInterval = 30.minutes,
        ),
    )
}
