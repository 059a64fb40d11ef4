// Stands in for the obfuscated path-start helper (a PathBuilder that has moved to x, y); hands on to androidx.compose.ui.graphics.vector.PathBuilder.
package u2

object a_2 {
    @JvmStatic
    fun d(x: Float, y: Float): J2.k_2 = J2.k_2().also { it.j(x, y) }
}
