// Stands in for material3's LocalContentColor under a renamed name, its value held as a graphics.ColorValue; hands on to androidx.compose.material3.LocalContentColor.
package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object ContentColorLocals {
    @JvmField
    val local = compositionLocalWithComputedDefaultOf { graphics.ColorValue(LocalContentColor.currentValue.value.toLong()) }
}
