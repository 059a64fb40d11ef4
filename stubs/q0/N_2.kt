// Stands in for Compose's ColorKt in compiled form (compiled name N_2; a Color as its packed Long): w is luminance, i is Paint(); hands on to androidx.compose.ui.graphics.
package q0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

object N_2 {
    @JvmStatic
    fun w(color: Long): Float = Color(color.toULong()).luminance()

    /** Paint() (merged into the same compiled class) */
    @JvmStatic
    fun i(): f_2 = f_2(androidx.compose.ui.graphics.Paint())
}
