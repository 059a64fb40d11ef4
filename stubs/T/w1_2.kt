// Stands in for the obfuscated material3 LocalShapes holder; hands on to the shapes of androidx.compose.material3.MaterialTheme.
package T

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object w1_2 {
    /** LocalShapes: the theme's shapes unless a caller provides others. */
    @JvmField
    val a: ProvidableCompositionLocal<v1_2> =
        compositionLocalWithComputedDefaultOf { v1_2(MaterialTheme.LocalMaterialTheme.currentValue.shapes) }
}
