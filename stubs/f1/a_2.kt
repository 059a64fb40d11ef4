// Stands in for an obfuscated outline class of shared snippets (composer group/slot steps, hash and string steps); hands on to X.o_2 and the stdlib.
package f1

import X.o_2

object a_2 {
    /** Ends the open group, starts a replace group and reads its remembered value: the start of a remember {}. */
    @JvmStatic
    fun j(key: Int, composer: o_2, isNode: Boolean): Any? {
        composer.q(isNode)
        composer.U(key)
        return composer.I()
    }

    /** Remembers the compound key hash and applies it to the emitted node (Updater.set's changed branch). */
    @JvmStatic
    fun t(hash: Int, composer: o_2, value: Int, block: Any?) {
        composer.f0(Integer.valueOf(hash))
        @Suppress("UNCHECKED_CAST")
        composer.real.apply(Integer.valueOf(value), block as Function2<Any?, Int, Unit>)
    }

    /** One step of a data-class hash: (hash + value.hashCode()) * factor, for a Long. */
    @JvmStatic
    fun d(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor

    /** One step of a data-class hash for a Float. */
    @JvmStatic
    fun b(value: Float, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun A(a: String?, b: String?): String = a + b

    @JvmStatic
    fun k(value: Int, prefix: String?): String = prefix + value

    @JvmStatic
    fun l(a: Any?, b: Any?): String = a.toString() + b.toString()

    @JvmStatic
    fun r(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
}
