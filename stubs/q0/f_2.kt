// Stands in for the obfuscated Paint (d: anti-alias on, e: blend mode by number, f: packed colour); hands on to androidx.compose.ui.graphics.Paint.
package q0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

class f_2(@JvmField val real: Paint) {
    fun d() { real.isAntiAlias = true }
    fun e(blendMode: Int) { real.blendMode = blendModes[blendMode] }
    fun f(color: Long) { real.color = Color(color.toULong()) }
}
