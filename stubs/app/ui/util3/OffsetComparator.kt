// Stands in for Compose's Offset.equals-impl0 under a renamed name; hands on to androidx.compose.ui.geometry.Offset equality.
package app.ui.util3

import androidx.compose.ui.geometry.Offset

object OffsetComparator {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = Offset(Float.fromBits((a ushr 32).toInt()), Float.fromBits(a.toInt())) ==
        Offset(Float.fromBits((b ushr 32).toInt()), Float.fromBits(b.toInt()))
}
