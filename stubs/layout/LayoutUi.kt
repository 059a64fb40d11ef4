// Stands in for Compose foundation's Spacer and safeDrawingPadding under a renamed name (compiled form); hands on to androidx.compose.foundation.layout.
package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.safeDrawingPadding
import j0.p_2

object LayoutUi {
    @JvmStatic
    fun spacer(composer: runtime.Composer, modifier: Any?) = X.o_2.call(composer) { Spacer(p_2.unwrap(modifier)) }

    @JvmStatic
    fun safeDrawingPadding(modifier: Any?): p_2 = p_2.of(p_2.unwrap(modifier).safeDrawingPadding())
}
