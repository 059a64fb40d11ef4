// Stands in for the obfuscated foundation Image (compiled form with composer, changed and default bits); hands on to androidx.compose.foundation.Image.
package Qa

import X.o_2
import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import j0.p_2

object N_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); bit i of [default] set: parameter i takes the library default. */
    @JvmStatic
    fun h(
        painter: Any?, contentDescription: String?, modifier: Any?, alignment: Any?, contentScale: Any?, alpha: Float,
        colorFilter: Any?, composer: o_2, changed: Int, default: Int,
    ) {
        fun set(bit: Int) = default and (1 shl bit) == 0
        o_2.call(composer) {
            Image(
                painter = painter as Painter,
                contentDescription = contentDescription,
                modifier = if (set(2)) p_2.unwrap(modifier) else Modifier,
                alignment = if (set(3)) alignment as Alignment else Alignment.Center,
                contentScale = if (set(4)) contentScale as ContentScale else ContentScale.Fit,
                alpha = if (set(5)) alpha else DefaultAlpha,
                colorFilter = if (set(6)) colorFilter as ColorFilter? else null,
            )
        }
    }
}
