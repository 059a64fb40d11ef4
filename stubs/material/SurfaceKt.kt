// Stands in for material3's Surface under a renamed package (compiled form); hands on to T.V1_2.
package material

object SurfaceKt {
    @JvmStatic
    fun surface(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: runtime.Composer, changed: Int, default: Int,
    ) = T.V1_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer as X.o_2, changed, default)
}
