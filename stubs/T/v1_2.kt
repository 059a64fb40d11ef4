// Stands in for the obfuscated material3 Shapes (fields a..e: extraSmall, small, medium, large, extraLarge); hands on to androidx.compose.material3.Shapes.
package T

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

class v1_2(@JvmField val real: Shapes) {
    val a: CornerBasedShape get() = real.extraSmall
    val b: CornerBasedShape get() = real.small
    val c: CornerBasedShape get() = real.medium
    val d: CornerBasedShape get() = real.large
    val e: CornerBasedShape get() = real.extraLarge

    // Named read for callers that use the library's member name.
    val large: CornerBasedShape get() = real.large
}
