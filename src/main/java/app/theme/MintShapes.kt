/*
 * Groups five corner-based shapes by size, the same five slots Material3's Shapes constructor
 * takes.
 */
package app.theme

import androidx.compose.foundation.shape.CornerBasedShape

data class MintShapes(
    val extraSmall: CornerBasedShape,
    val small: CornerBasedShape,
    val medium: CornerBasedShape,
    val large: CornerBasedShape,
    val extraLarge: CornerBasedShape,
)
