// Stands in for Compose foundation's RoundedCornerShape(size: Dp) in compiled form (the Dp as its raw value); hands on to androidx.compose.foundation.shape.RoundedCornerShape.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object SpacingKt {
    @JvmStatic
    fun create(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
