/*
 * Brush where a() returns q0.s_2.g, b() returns value, and c() returns alpha.
 */
package app.style

data class BrushStyle(
    val value: q0.P,
    val alpha: Float,
) : Brush {
    override fun a(): Long = q0.s_2.g
    override fun b(): q0.o_2 = value
    override fun c(): Float = alpha
}
