// Stands in for the obfuscated FontWeight (weight constants, compareTo as a); hands on to androidx.compose.ui.text.font.FontWeight.
package X0

import androidx.compose.ui.text.font.FontWeight

class m_2(@JvmField val real: FontWeight) : Comparable<m_2> {
    /** compareTo */
    fun a(other: m_2): Int = real.compareTo(other.real)
    override fun compareTo(other: m_2): Int = a(other)
    override fun equals(other: Any?): Boolean = other is m_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        /** W600: the weight from which text counts as bold */
        @JvmField val d = m_2(FontWeight.W600)
        @JvmField val v = m_2(FontWeight.SemiBold)
        @JvmField val w = m_2(FontWeight.Medium)

        @JvmStatic
        fun unwrap(weight: Any?): FontWeight? = when (weight) {
            null -> null
            is m_2 -> weight.real
            else -> weight as FontWeight
        }
    }
}
