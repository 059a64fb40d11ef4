// Stands in for Compose UI's LayoutNode (internal, compiled name I0.I_2): its semantics id and its companion's draw-order comparator (zIndex, then place order).
package I0

class I_2(@JvmField val b: Int, val zIndex: Float = 0f, val placeOrder: Int = 0) {
    companion object {
        @JvmField
        val l0: Comparator<I_2> = compareBy<I_2> { it.zIndex }.thenBy { it.placeOrder }
    }
}
