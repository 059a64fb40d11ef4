package app.velmerix.send

/**
 * Navigation stack transformer that is applied only to stacks holding more than one entry; any
 * other stack is returned unchanged.
 */
@JvmInline
value class StackTrimmer(val index: Int) : (List<Any?>) -> List<Any?> {
    /**
     * Stacks with zero or one entry come back unchanged. A null result from H() also returns the
     * original stack.
     */
    override fun invoke(stack: List<Any?>): List<Any?> {
        val resultList: List<Any?> = stack.takeIf { it.size > 1 } ?: return stack
        val trimmed: List<Any?> = (resultList.dropLast(1)) ?: return stack
        return trimmed
    }

    companion object {
        /**
         * Preset instances for indices 0 through 7 that callers share.
         */
        val INDEX_0 = StackTrimmer(0)
        val INDEX_1 = StackTrimmer(1)
        val INDEX_2 = StackTrimmer(2)
        val INDEX_3 = StackTrimmer(3)
        val INDEX_4 = StackTrimmer(4)
        val INDEX_5 = StackTrimmer(5)
        val INDEX_6 = StackTrimmer(6)
        val INDEX_7 = StackTrimmer(7)
    }
}
