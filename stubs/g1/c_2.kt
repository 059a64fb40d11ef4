// Stands in for the obfuscated Density (compiled member names); hands on to androidx.compose.ui.unit.Density.
package g1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A Density that recovered code calls by its compiled member names; it is also the library's Density. */
class c_2(@JvmField val real: Density) : Density by real {
    /** density */
    fun b(): Float = real.density

    /** fontScale */
    fun m(): Float = real.fontScale

    /** toPx(dp) */
    fun x(dp: Float): Float = with(real) { Dp(dp).toPx() }

    /** roundToPx(dp) */
    fun L(dp: Float): Int = with(real) { Dp(dp).roundToPx() }

    /** toDp(px: Int), as a Dp value */
    fun k0(px: Int): Float = with(real) { px.toDp().value }

    /** toDp(px: Float), as a Dp value */
    fun y0(px: Float): Float = with(real) { px.toDp().value }

    /** toPx(textUnit) of a packed TextUnit */
    fun h0(textUnit: Long): Float = with(real) { T.o2_2.textUnit(textUnit).toPx() }

    /** toSp(px), packed as a TextUnit (type sp in bits 32..39, the float value in the low 32 bits) */
    fun o0(px: Float): Long = with(real) { 0x100000000L or (px.toSp().value.toRawBits().toLong() and 0xFFFFFFFFL) }

    override fun equals(other: Any?): Boolean = other is c_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
