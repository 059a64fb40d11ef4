// Stands in for material3's Button under a renamed package (compiled form with composer, changed and default bits); hands on to androidx.compose.material3.Button.
package material

import X.o_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import f0.d_2
import j0.p_2

object ButtonKt {
    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content); bit i of [default]
     * set: parameter i takes the library default.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        contentPadding: Any?, content: Any?, composer: runtime.Composer, changed: Int, default: Int,
    ) {
        fun set(bit: Int) = default and (1 shl bit) == 0
        o_2.call(composer) {
            val d = androidx.compose.material3.ButtonDefaults
            Button(
                onClick = { onClick() },
                modifier = if (set(1)) p_2.unwrap(modifier) else Modifier,
                enabled = if (set(2)) enabled else true,
                shape = if (set(3)) shape as Shape else d.shape,
                colors = if (set(4)) colors as ButtonColors else d.buttonColors(),
                elevation = if (set(5)) elevation as ButtonElevation? else d.buttonElevation(),
                contentPadding = if (set(6)) contentPadding as PaddingValues else d.ContentPadding,
            ) {
                d_2.invoke1(content, this, 0)
            }
        }
    }
}
