// Stands in for Compose foundation's BoxKt under a renamed package (maybeCachedBoxMeasurePolicy); hands on to A.r_2.
package layout

import androidx.compose.ui.Alignment

object BoxKt {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = A.r_2.d(alignment, propagateMinConstraints)
}
