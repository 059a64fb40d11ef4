/*
 * Translates a WorkSpec into WorkManager request settings by calling the builder's setters in
 * place. Nothing is returned, so the caller builds the request from the same builder afterwards.
 */
package workrequest

import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.WorkRequest
import constraints.BackOffType
import constraints.WorkSpec
import java.util.concurrent.TimeUnit

/** Applies the spec's initial delay, network constraint and back-off to a WorkManager request builder. */
internal fun toSpec(spec: WorkSpec, builder: WorkRequest.Builder<*, *>) {
    builder.setInitialDelay(spec.initialDelay.inWholeMilliseconds, TimeUnit.MILLISECONDS)
    val constraints = androidx.work.Constraints.Builder()
    // Without the connected flag no network type is set, so the built constraints leave the
    // network unrestricted.
    if (spec.constraints.connected) {
        constraints.setRequiredNetworkType(NetworkType.CONNECTED)
    }
    builder.setConstraints(constraints.build())
    val policy = when (spec.backOff.type) {
        BackOffType.EXPONENTIAL -> BackoffPolicy.EXPONENTIAL
        BackOffType.LINEAR -> BackoffPolicy.LINEAR
    }
    // Both durations are passed as whole milliseconds, so any sub-millisecond part of a Duration
    // is dropped.
    builder.setBackoffCriteria(policy, spec.backOff.duration.inWholeMilliseconds, TimeUnit.MILLISECONDS)
}
