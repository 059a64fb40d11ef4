// Stands in for Compose's Color(Int)/Color(Long) factories in compiled form (packed color bits as a Long) under a renamed holder; hands on to androidx.compose.ui.graphics.Color.
package graphics

import androidx.compose.ui.graphics.Color

object ColorConversion {
    @JvmStatic
    fun fromLong(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromInt(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
