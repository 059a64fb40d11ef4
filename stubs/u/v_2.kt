// Stands in for the obfuscated BorderStroke (width in dp, brush); hands on to androidx.compose.foundation.BorderStroke.
package u

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

class v_2(val a: Float, brush: Any?) {
    /** The brush: a real Brush, or a solid-colour stand-in (q0.U_2) converted as icon fills are. */
    val b: Brush = vector.IconBuilder.brush(brush)!!

    fun real(): BorderStroke = BorderStroke(a.dp, b)
}
