// Stands in for the obfuscated DrawModifierKt (modifiers held as j0.p_2); hands on to androidx.compose.ui.draw.drawBehind.
package androidx.compose.ui.draw

import androidx.compose.ui.graphics.drawscope.DrawScope
import j0.p_2

object a_2 {
    /** Modifier.drawBehind(onDraw) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Any?, onDraw: Function1<*, *>): p_2 =
        p_2.of(p_2.unwrap(modifier).drawBehind(onDraw as DrawScope.() -> Unit))
}
