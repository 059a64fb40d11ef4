// Stands in for SolidColor under a misleading recovered name (colour packed as its ULong bits); hands on to androidx.compose.ui.graphics.SolidColor.
package graphics

class WorkerFactoryHelper(override val color: Long) : vector.IconBuilder.SolidSource
