// Stands in for SolidColor under a renamed name (colour packed as its ULong bits); hands on to androidx.compose.ui.graphics.SolidColor.
package graphics

class SolidFill(override val color: Long) : vector.IconBuilder.SolidSource
