// Stands in for Coil's Dimension(px) check (not served): a pixel edge must be positive.
package p0

object b_2 {
    @JvmStatic
    fun d(px: Int) {
        require(px > 0) { "px must be > 0." }
    }
}
