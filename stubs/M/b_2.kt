// Stands in for Compose foundation's internal MinLinesConstrainer (compiled name b_2: a layout direction, b resolved style, c density, d font resolver; h the last one made); internal, so not reachable from the served jar.
package M

class b_2(
    @JvmField val a: g1.m_2,
    @JvmField val b: T0.X_2,
    @JvmField val c: g1.d_2,
    @JvmField val d: X0.e,
) {
    companion object {
        @JvmField
        var h: b_2? = null
    }
}
