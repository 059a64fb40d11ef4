// Stands in for Compose's RectangleShape under a renamed name; hands on to androidx.compose.ui.graphics.RectangleShape.
package graphics

object BasicShapes {
    @JvmField
    val rectangle: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
