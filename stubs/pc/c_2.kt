// Stands in for the obfuscated three-argument function type (invoke compiled as g); hands on to kotlin.jvm.functions.Function3.
package pc

/** A Function3 whose body is g: Compose and coroutines call invoke, the recovered classes implement g. */
interface c_2<in P1, in P2, in P3, out R> : Function3<P1, P2, P3, R> {
    fun g(p1: P1, p2: P2, p3: P3): R

    override fun invoke(p1: P1, p2: P2, p3: P3): R = g(p1, p2, p3)
}
