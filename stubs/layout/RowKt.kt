// Stands in for Compose foundation's RowKt under a renamed package (rowMeasurePolicy in compiled form); hands on to A.y0_2.
package layout

import androidx.compose.ui.Alignment

object RowKt {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Alignment.Vertical, composer: runtime.Composer, changed: Int) =
        A.y0_2.a(arrangement as androidx.compose.foundation.layout.Arrangement.Horizontal, alignment, composer as X.o_2, changed)
}
