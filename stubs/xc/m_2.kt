// Stands in for kotlin.sequences' generateSequence(seed, nextFunction) in compiled form (compiled name m_2.e, the function first); hands on to the stdlib.
package xc

object m_2 {
    @JvmStatic
    fun <T : Any> e(nextFunction: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, nextFunction)
}
