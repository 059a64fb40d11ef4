// Stands in for Compose UI's LocalInspectionMode under its short name (field a); hands on to androidx.compose.ui.platform.LocalInspectionMode.
package J0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object M0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
