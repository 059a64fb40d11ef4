// Stands in for the obfuscated material3 Icon (compiled form with composer, changed and default bits); hands on to androidx.compose.material3.Icon.
package T

import X.o_2
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import j0.p_2

object k0_2 {
    /** Icon(icon, contentDescription, modifier, tint); bit i of [default] set: parameter i takes the library default. */
    @JvmStatic
    fun a(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: o_2, changed: Int, default: Int) {
        fun set(bit: Int) = default and (1 shl bit) == 0
        o_2.call(composer) {
            val m = if (set(2)) p_2.unwrap(modifier) else Modifier
            val t = if (set(3)) o2_2.color(tint) else LocalContentColor.current
            when (icon) {
                is ImageVector -> Icon(icon, contentDescription, m, t)
                is ImageBitmap -> Icon(icon, contentDescription, m, t)
                else -> Icon(icon as Painter, contentDescription, m, t)
            }
        }
    }
}
