// Stands in for Compose foundation's ColumnKt under a renamed package (columnMeasurePolicy in compiled form); hands on to A.y_2.
package layout

import androidx.compose.ui.Alignment

object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Alignment.Horizontal, composer: runtime.Composer, changed: Int) =
        A.y_2.a(arrangement as androidx.compose.foundation.layout.Arrangement.Vertical, alignment, composer as X.o_2, changed)
}
