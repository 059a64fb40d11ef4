/*
 * Removes the top entry from a stack list for use as a navigation transformer; a stack of two
 * entries becomes one.
 */
package app.onboarding

// Both kinds leave a stack with a single entry unchanged.
class StackTrimmer(
    private val kind: Int,
) : Function1<Any, List<Any>> {
    companion object {
        val stackTrimmer = StackTrimmer(0)
        val lastStackTrimmer = StackTrimmer(1)
    }
    override fun invoke(arg: Any): List<Any> {
        when (kind) {
            0 -> {
                val list = arg as List<Any>
                // dropLast returns a new list, so the input list itself is never modified.
                return if (list.size > 1) list.dropLast(1) else list
            }
            else -> {
                val list = arg as List<Any>
                return if (list.size > 1) list.dropLast(1) else list
            }
        }
    }
}
