/*
 * Pairs a back-off type with a duration as a value. Two instances are equal only when both fields
 * match, and the hash is 31 times the type's hash plus the duration's hash.
 */
package constraints

import kotlin.time.Duration

internal class BackOff(val type: BackOffType, val duration: Duration) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackOff) return false

        if (type != other.type) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String {
        return "BackOff(" +
                "type=$type, " +
                "duration=${duration.toString()}" +
                ")"
    }
}
