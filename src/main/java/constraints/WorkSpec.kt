/*
 * Describes one unit of background work: its unique name, worker class, initial delay, constraints
 * and back-off policy. WorkEnqueuer uses these to build and enqueue the request.
 */
package constraints

import androidx.work.ListenableWorker
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal class WorkSpec(
    val name: String,
    val worker: KClass<out ListenableWorker>,
    val initialDelay: Duration,
    val constraints: Constraints,
    val backOff: BackOff,
) {
    /**
     * Shorthand for the common case. It sets initialDelay to zero and uses an exponential back-off
     * starting at 30 seconds, so only name, worker and constraints vary.
     */
    constructor(name: String, worker: KClass<out ListenableWorker>, constraints: Constraints)
            : this(
        name = name,
        worker = worker,
        initialDelay = Duration.ZERO,
        constraints = constraints,
        backOff = BackOff(BackOffType.EXPONENTIAL, 30.seconds),
    )

    /**
     * Two specs are equal only when all five fields match, with the worker compared by KClass
     * equality. So two specs that share a name but differ in delay are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkSpec) return false

        if (name != other.name) return false
        if (worker != other.worker) return false
        if (initialDelay != other.initialDelay) return false
        if (constraints != other.constraints) return false
        if (backOff != other.backOff) return false

        return true
    }

    /**
     * Folds the same five fields in declaration order, multiplying by 31 at each step, which keeps
     * the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + worker.hashCode()
        result = 31 * result + initialDelay.hashCode()
        result = 31 * result + constraints.hashCode()
        result = 31 * result + backOff.hashCode()
        return result
    }

    override fun toString(): String {
        return "Spec(" +
                "name=$name, " +
                "worker=$worker, " +
                "initialDelay=${initialDelay.toString()}, " +
                "constraints=$constraints, " +
                "backOff=$backOff" +
                ")"
    }
}
