// Stands in for Compose's Size in compiled form (compiled name f_2; a Size as its packed Long): d is width, b is height; hands on to androidx.compose.ui.geometry.Size.
package p0

import androidx.compose.ui.geometry.Size

object f_2 {
    private fun of(packed: Long): Size = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic
    fun d(packed: Long): Float = of(packed).width

    @JvmStatic
    fun b(packed: Long): Float = of(packed).height
}
