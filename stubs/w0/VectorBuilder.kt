// Stands in for ImageVector.Builder under a renamed name (the builder the icon provider creates); hands on to androidx.compose.ui.graphics.vector.ImageVector.Builder.
package w0

class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) : vector.IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)
