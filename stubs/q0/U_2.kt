// Stands in for the obfuscated SolidColor brush (colour as packed ULong bits); hands on to androidx.compose.ui.graphics.SolidColor.
package q0

class U_2(override val color: Long) : vector.IconBuilder.SolidSource
