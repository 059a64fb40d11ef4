// Stands in for the obfuscated material3 LocalTypography holder; hands on to the typography of androidx.compose.material3.MaterialTheme.
package T

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object J2_2 {
    /** LocalTypography: the theme's typography unless a caller provides another. */
    @JvmField
    val a: ProvidableCompositionLocal<I2_2> =
        compositionLocalWithComputedDefaultOf { I2_2(MaterialTheme.LocalMaterialTheme.currentValue.typography) }
}
