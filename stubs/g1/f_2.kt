// Stands in for Compose's Dp in compiled form (the boxed Dp with its value as field a; equals-impl0 as a, toString-impl as b); hands on to androidx.compose.ui.unit.Dp.
package g1

import androidx.compose.ui.unit.Dp

class f_2(@JvmField val a: Float) {
    override fun equals(other: Any?): Boolean = other is f_2 && Dp(a) == Dp(other.a)

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = Dp(a).toString()

    companion object {
        /** Dp equality of two raw values. */
        @JvmStatic
        fun a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

        /** Dp's text for a raw value. */
        @JvmStatic
        fun b(value: Float): String = Dp(value).toString()
    }
}
