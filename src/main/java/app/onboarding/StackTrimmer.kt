package app.onboarding

import kotlin.collections.CollectionsKt

// Both kinds leave a stack with a single entry unchanged.
class StackTrimmer(
    private val kind: Int,
) : Function1<Any, List<Any>> {
    companion object {
        /**
         * Shared instances. Kinds 0 and 1 run identical code.
         */
        val stackTrimmer = StackTrimmer(0)
        val lastStackTrimmer = StackTrimmer(1)
    }
    override fun invoke(arg: Any): List<Any> {
        when (kind) {
            0 -> {
                val list = arg as List<Any>
                // When H returns null, the list is returned unchanged.
                return if (list.size > 1) CollectionsKt.H(list) ?: list else list
            }
            else -> {
                val list = arg as List<Any>
                return if (list.size > 1) CollectionsKt.H(list) ?: list else list
            }
        }
    }
}
