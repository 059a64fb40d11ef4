// Stands in for the obfuscated material3 LocalColorScheme holder; hands on to the colour scheme of androidx.compose.material3.MaterialTheme.
package T

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object O_2 {
    /** LocalColorScheme: the theme's colour scheme unless a caller provides another. */
    @JvmField
    val a: ProvidableCompositionLocal<M_2> =
        compositionLocalWithComputedDefaultOf { M_2(MaterialTheme.LocalMaterialTheme.currentValue.colorScheme) }
}
