/*
 * A WorkRequest that repeats its WorkSpec at a given interval. WorkEnqueuer passes both intervals,
 * in milliseconds, to PeriodicWorkRequest.Builder.
 */
package constraints

import kotlin.time.Duration

internal class PeriodicWork(val spec: WorkSpec, val repeatInterval: Duration) : WorkRequest {
    /**
     * Derived from repeatInterval, not passed in. For example, 15 minutes gives 15 minutes and -15
     * minutes also gives 15 minutes, so for a non-negative interval the flex always equals the
     * repeat.
     */
    val flexInterval = repeatInterval.absoluteValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeriodicWork) return false

        if (spec != other.spec) return false
        if (repeatInterval != other.repeatInterval) return false
        if (flexInterval != other.flexInterval) return false

        return true
    }

    override fun hashCode(): Int {
        var result = spec.hashCode()
        result = 31 * result + repeatInterval.hashCode()
        result = 31 * result + flexInterval.hashCode()
        return result
    }

    override fun toString(): String {
        return "Periodic(" +
                "spec=$spec, " +
                "repeatInterval=${repeatInterval.toString()}, " +
                "flexInterval=${flexInterval.toString()}" +
                ")"
    }
}
