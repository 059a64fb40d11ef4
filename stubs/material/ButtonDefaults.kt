// Stands in for material3's ButtonDefaults under a renamed package (buttonColors in compiled form); hands on to androidx.compose.material3.ButtonDefaults.
package material

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

object ButtonDefaults {
    /** buttonColors(containerColor, contentColor); bit i of [default] set: parameter i takes the library default. */
    @JvmStatic
    fun buttonColors(containerColor: Long, contentColor: Long, composer: runtime.Composer, default: Int): ButtonColors =
        X.o_2.callFor(composer) {
            androidx.compose.material3.ButtonDefaults.buttonColors(
                containerColor = if (default and 1 == 0) T.o2_2.color(containerColor) else Color.Unspecified,
                contentColor = if (default and 2 == 0) T.o2_2.color(contentColor) else Color.Unspecified,
            )
        }
}
