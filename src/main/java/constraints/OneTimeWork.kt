/*
 * Wraps one WorkSpec as a one-shot WorkRequest. Equality, hash and text all come from the spec
 * alone.
 */
package constraints

internal class OneTimeWork(val spec: WorkSpec) : WorkRequest {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneTimeWork) return false

        if (spec != other.spec) return false

        return true
    }

    override fun hashCode(): Int {
        return spec.hashCode()
    }

    override fun toString(): String {
        return "OneTime(spec=$spec)"
    }
}
