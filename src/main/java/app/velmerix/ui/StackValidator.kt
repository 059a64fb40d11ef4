package app.velmerix.ui

import velmerix.stats.events.EventUtils

// Navigation completion callback; most kinds only require both stacks to be non-null.
class StackValidator(private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Listed kinds skip the check; for others, both arguments must be lists, or the cast
            // throws.
            0, 4, 5, 7, 9, 10, 11, 12, 13, 14, 16, 18, 20, 22 -> Unit
            else -> EventUtils.checkListsNotNull(p1 as List<*>, "newStack", p2 as List<*>, "oldStack")
        }
    }
}
