// Stands in for ImageVector.Builder under a renamed name (constructor in compiled form, addPath, build); hands on to androidx.compose.ui.graphics.vector.ImageVector.Builder.
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
 * autoMirror, mask): mask bit 5 tintColor, bit 6 tintBlendMode take the defaults.
 */
open class IconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) : w0.e, image.IconBuilder, drawing.DrawScope {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror,
    )

    override fun real(): ImageVector.Builder = builder

    fun build(): ImageVector = builder.build()

    /** A stand-in for a library PathNode. */
    interface NodeSource { val node: PathNode }

    /** A stand-in for a library SolidColor brush (the colour packed as its ULong bits). */
    interface SolidSource { val color: Long }

    companion object {
        /** addPath(pathData, pathFillType, fill) */
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<*>, fillType: Int, fill: Any?) = addTo(builder.builder, nodes, fillType, fill)

        /** Adds the nodes (real PathNodes or their stand-ins) filled with the brush (a real Brush or a solid-colour stand-in). */
        @JvmStatic
        fun addTo(builder: ImageVector.Builder, nodes: List<*>, fillType: Int, fill: Any?) {
            builder.addPath(
                pathData = nodes.map { node(it) },
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = brush(fill),
            )
        }

        @JvmStatic
        fun node(value: Any?): PathNode = when (value) {
            is PathNode -> value
            is NodeSource -> value.node
            else -> throw ClassCastException("not a path node: $value")
        }

        @JvmStatic
        fun brush(value: Any?): Brush? = when (value) {
            null -> null
            is Brush -> value
            is SolidSource -> SolidColor(Color(value.color.toULong()))
            else -> throw ClassCastException("not a brush: $value")
        }
    }
}
