/*
 * Returns a new list of the held items, whatever list it receives.
 */
package funds

class ConstantListMapper(
    val items: Array<out Any?>,
    val variant: Int
) : Function1<List<*>, List<Any?>> {
    override fun invoke(p1: List<*>): List<Any?> {
        return this.items.toList()
    }
}
