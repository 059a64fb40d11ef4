// Stands in for the compiled int-enum helpers under O.a_2 that Firebase installations' registration status uses (e: the status's stored ordinal, f: the statuses 1..n).
package O

object a_2 {
    @JvmStatic
    fun e(status: Int): Int = status - 1

    @JvmStatic
    fun f(count: Int): IntArray = IntArray(count) { it + 1 }
}
