/*
 * Enqueues a one-time UpdateRegistrationStatusWorker run timed to the expected end of
 * registration, and retries it with a linear 30-second backoff.
 */
package app.account.sync

import com.opera.velmerix.model.account.UpdateRegistrationStatusWorker
import constraints.BackOff
import constraints.BackOffType
import constraints.CallaLinSyncClient
import constraints.Constraints
import constraints.OneTimeWork
import constraints.WorkSpec
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

internal class RegistrationStatusScheduler(
    val workManager: CallaLinSyncClient,
    val updateRegistrationStatusUseCase: UpdateRegistrationStatusUseCase,
) {
    suspend fun scheduleStatusCheck() {
        // The delay is the time until estimatedFinishTime, but never below 15 seconds. A finish 60
        // s away gives 60000 ms, while one already past gives a negative gap and so 15000 ms. A
        // null state from execute also falls back to 15000 ms.
        workManager.enqueue(
            OneTimeWork(
                spec = WorkSpec(
                    name = "update-registration-status",
                    worker = UpdateRegistrationStatusWorker::class,
                    initialDelay = updateRegistrationStatusUseCase.execute()?.let { state ->
                        max(state.estimatedFinishTime - System.currentTimeMillis(), defaultDelayMillis)
                    }?.milliseconds ?: defaultDelayMillis.milliseconds,
                    constraints = Constraints(true),
                    backOff = BackOff(BackOffType.LINEAR, 30.seconds),
                )
            )
        )
    }

    companion object {
        val defaultDelayMillis = 15.seconds.inWholeMilliseconds
    }
}
