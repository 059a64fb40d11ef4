package app.velmerix.phrase

class StackTrimFunction(val kind: Int) : (List<Any?>) -> List<Any?> {

    companion object {
        @JvmField val pop = StackTrimFunction(0)
        @JvmField val popSecondary = StackTrimFunction(1)
    }

    // Both kinds drop the top entry while more than one remains.
    override fun invoke(stack: List<Any?>): List<Any?> {
        // The result is a new list. A stack of zero or one entries comes back as is, so the root
        // stays.
        return if (stack.size > 1) stack.dropLast(1) else stack
    }
}
