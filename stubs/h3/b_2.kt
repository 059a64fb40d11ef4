// Stands in for Coil's Dimension.Undefined (not served): an edge with no bound.
package h3

class b_2 private constructor() : c_2 {
    companion object {
        @JvmField
        val a = b_2()
    }
}
