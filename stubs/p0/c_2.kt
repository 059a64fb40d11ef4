// Stands in for Compose's Offset in compiled form (compiled name c_2; an Offset as its packed Long): e is x, f is y, h is plus; hands on to androidx.compose.ui.geometry.Offset.
package p0

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic
    fun of(packed: Long): Offset = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic
    fun e(packed: Long): Float = of(packed).x

    @JvmStatic
    fun f(packed: Long): Float = of(packed).y

    @JvmStatic
    fun h(packed: Long, other: Long): Long {
        val sum = of(packed) + of(other)
        return p3.c_2.p(sum.x, sum.y)
    }
}
