// Stands in for Compose UI's Density with its Dp.toPx in compiled form (toPx(dp)): hands on to the wrapped Density.
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class ScreenDensity(val density: Density) {
    fun toPx(dp: Dp): Float = with(density) { dp.toPx() }
}
