// Stands in for the obfuscated Color value class (packed long; equals, toString, copy, constants); hands on to androidx.compose.ui.graphics.Color.
package q0

import androidx.compose.ui.graphics.Color

class s_2(@JvmField val a: Long) {
    val real: Color get() = Color(a.toULong())
    override fun equals(other: Any?): Boolean = other is s_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        /** Color.Black */
        @JvmField val b: Long = Color.Black.value.toLong()
        /** Color.White (the next colour after Black in the companion's order that the code keeps; assumed) */
        @JvmField val c: Long = Color.White.value.toLong()
        /** Color.Transparent */
        @JvmField val f: Long = Color.Transparent.value.toLong()
        /** Color.Unspecified */
        @JvmField val g: Long = Color.Unspecified.value.toLong()
        /** The hash seed of Color's data holders (its $stable flag) */
        @JvmField val h: Int = 0

        /** copy(alpha = alpha) of a packed colour */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** equals of two packed colours */
        @JvmStatic
        fun c(a: Long, b: Long): Boolean = a == b

        /** toString of a packed colour */
        @JvmStatic
        fun i(color: Long): String = Color(color.toULong()).toString()
    }
}
