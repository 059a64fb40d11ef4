/*
 * Provides a list transform that removes the last entry of a stack but never shrinks it below one
 * entry, with prebuilt shared instances for opIndex 0 to 12.
 */
package app.settings3

class StackTransform(
    val opIndex: Int,
) : Function1<List<Any>, List<Any>> {
    /**
     * Thirteen prebuilt instances, one for each opIndex from 0 to 12.
     */
    companion object {
        @JvmField val DROP_0 = StackTransform(0)
        @JvmField val DROP_1 = StackTransform(1)
        @JvmField val DROP_2 = StackTransform(2)
        @JvmField val DROP_3 = StackTransform(3)
        @JvmField val DROP_4 = StackTransform(4)
        @JvmField val DROP_5 = StackTransform(5)
        @JvmField val DROP_6 = StackTransform(6)
        @JvmField val DROP_7 = StackTransform(7)
        @JvmField val DROP_8 = StackTransform(8)
        @JvmField val DROP_9 = StackTransform(9)
        @JvmField val DROP_10 = StackTransform(10)
        @JvmField val DROP_11 = StackTransform(11)
        @JvmField val DROP_12 = StackTransform(12)
    }
    /**
     * Lists of size 0 or 1 are returned as they are. Longer lists lose their last entry.
     */
    override fun invoke(stack: List<Any>): List<Any> {
        // dropLast returns a new list, so [a, b, c] gives [a, b] and the input list is left as it
        // was.
        return (if (stack.size > 1) stack else null)?.let { it.dropLast(1) } ?: stack
    }
}
