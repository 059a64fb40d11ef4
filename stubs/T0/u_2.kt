// Stands in for Compose's TextStyleKt in compiled form (compiled name u_2): j is resolveDefaults; hands on to androidx.compose.ui.text.
package T0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

object u_2 {
    @JvmStatic
    fun j(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)
}
