/*
 * Navigation function that appends the offer selection unless an equal entry already sits on top
 * of the stack.
 */
package funds

internal class StackFilter(private val offerSelection: OfferSelection3, private val kind: Int) :
    Function1<List<Any>, List<Any>> {

    /**
     * Both branches behave alike. An empty stack makes last() throw NoSuchElementException.
     */
    override fun invoke(stack: List<Any>) = when (kind) {
        0 -> {
            if (stack.last() != offerSelection) stack + offerSelection else stack
        }
        else -> {
            if (stack.last() != offerSelection) stack + offerSelection else stack
        }
    }
}
