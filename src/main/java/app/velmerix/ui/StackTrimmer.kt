package app.velmerix.ui

// Pushes the config onto the stack unless it is already on top.
class StackTrimmer(val target: SuggestCombinePocketsRoute, val kind: Int) : (List<Any?>) -> List<Any?> {
    /**
     * Both kinds behave alike: a config equal to the one already on top is not pushed again.
     */
    override fun invoke(stack: List<Any?>): List<Any?> = when (kind) {
        0 -> if (stack.lastOrNull() == target) stack else stack + target
        else -> if (stack.lastOrNull() == target) stack else stack + target
    }
}
