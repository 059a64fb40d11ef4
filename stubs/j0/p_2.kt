// Stands in for the obfuscated Modifier (j0.p_2) and Modifier.Companion (j0.m_2); hands on to androidx.compose.ui.Modifier.
package j0

import androidx.compose.ui.Modifier

/** A Modifier the recovered code can hold and chain; the library sees the real modifier inside. */
interface p_2 : modifier.Modifier2 {
    /** then(other) */
    fun c(other: Modifier?): p_2 = of(unwrap(this).then(unwrap(other)))

    companion object {
        /** Modifier (the empty modifier, Modifier.Companion) */
        @JvmField
        val b: p_2 = Real(Modifier)

        @JvmStatic
        fun of(modifier: Modifier?): p_2 = modifier as? p_2 ?: Real(modifier ?: Modifier)

        @JvmStatic
        fun unwrap(modifier: Any?): Modifier = when (modifier) {
            null -> Modifier
            is Real -> modifier.real
            else -> modifier as Modifier
        }
    }

    class Real(@JvmField val real: Modifier) : p_2, Modifier by real {
        override fun then(other: Modifier): Modifier = real.then(unwrap(other))
        override fun equals(other: Any?): Boolean = other is Real && other.real == real
        override fun hashCode(): Int = real.hashCode()
        override fun toString(): String = real.toString()
    }
}

/** Modifier.Companion: in the recovered code the same type as p_2 (the empty modifier is p_2.b). */
typealias m_2 = p_2
