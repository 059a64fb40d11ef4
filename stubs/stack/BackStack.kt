// Stands in for a back stack of a library that is not known (plain type): its entries, cleared by the static clear.
package stack

class BackStack {
    val entries: MutableList<Any?> = ArrayList()

    companion object {
        @JvmStatic
        fun clear(stack: BackStack) = stack.entries.clear()
    }
}
