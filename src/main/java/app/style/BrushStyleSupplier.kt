/*
 * Returns the brush's c() result for kind 0, and the brush itself for any other kind.
 */
package app.style

class BrushStyleSupplier(
    val style: Brush,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> style.c()
            else -> style
        }
}
