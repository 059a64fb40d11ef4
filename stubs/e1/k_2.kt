// Stands in for the obfuscated TextAlign value class (boxed int: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); hands on to androidx.compose.ui.text.style.TextAlign.
package e1

import androidx.compose.ui.text.style.TextAlign

class k_2(@JvmField val a: Int) {
    val real: TextAlign get() = if (a in 1..6) TextAlign.values()[a - 1] else TextAlign.Unspecified
    override fun equals(other: Any?): Boolean = other is k_2 && other.a == a
    override fun hashCode(): Int = a
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun unwrap(align: Any?): TextAlign? = when (align) {
            null -> null
            is k_2 -> align.real
            else -> align as TextAlign
        }
    }
}
