// Stands in for Compose's packFloats in compiled form (compiled name c_2.p): two floats' bits in one Long, the first in the high half.
package p3

object c_2 {
    @JvmStatic
    fun p(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}
