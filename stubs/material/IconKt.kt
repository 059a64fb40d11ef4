// Stands in for material3's Icon under a renamed package (compiled form); hands on to T.k0_2.
package material

object IconKt {
    @JvmStatic
    fun icon(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: runtime.Composer, changed: Int, default: Int) =
        T.k0_2.a(icon, contentDescription, modifier, tint, composer as X.o_2, changed, default)
}
