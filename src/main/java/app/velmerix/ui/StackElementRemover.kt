package app.velmerix.ui

internal class StackElementRemover(private val target: FundsConfig, private val kind: Int) :
    Function1<Any?, Any?> {
    // Every kind pushes the target unless it is already on top of the stack.
    override fun invoke(list: Any?): Any {
        val stack = list as List<*>
        // last() throws on an empty list, so the stack must already hold at least one entry.
        val last = stack.last()
        return if (last != target) stack + target else stack
    }
}
