package app.velmerix.ui

// Pushes the target onto the stack unless it is already on top
internal class StackTopFilter(private val target: Web3Config, private val kind: Int) : (List<Any?>) -> List<Any?> {
    override fun invoke(stack: List<Any?>): List<Any?> {
        when (kind) {
            else -> {
                val last = stack.lastOrNull()
                // The comparison uses equals, so an equal config already on top is not pushed
                // twice. An empty stack always gets the target.
                return if (last != target) stack + target else stack
            }
        }
    }
}
