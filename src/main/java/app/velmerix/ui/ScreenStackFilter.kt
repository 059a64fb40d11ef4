package app.velmerix.ui

import app.velmerix.ui.RootConfig as Destination

class ScreenStackFilter(
    private val target: Destination,
    private val mode: Int,
) : (List<Destination>) -> List<Destination> {
    /**
     * Target is appended only when it is not already on top, so [A, B] with target B stays [A, B].
     */
    override fun invoke(stack: List<Destination>): List<Destination> {
        when (mode) {
            0 -> {
                // Ensure that this state is the last in the stack.
                if (stack.last() != target) {
                    return stack + target
                }
                return stack
            }
            else -> {
                // Ensure that this state is the last in the stack.
                if (stack.last() != target) {
                    return stack + target
                }
                return stack
            }
        }
    }
}
