// Stands in for Compose's empty WindowInsets under a renamed name (compiled form); hands on to androidx.compose.foundation.layout.WindowInsets.
package common

import androidx.compose.foundation.layout.WindowInsets

object InsetDefaults {
    @JvmStatic
    fun none(composer: runtime.Composer): WindowInsets = WindowInsets(0, 0, 0, 0)
}
