// Stands in for the obfuscated Alignment.Companion constants; hands on to androidx.compose.ui.Alignment.
package j0

import androidx.compose.ui.Alignment

object c_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val c: Alignment = Alignment.TopEnd
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val g: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomCenter
    @JvmField val i: Alignment = Alignment.BottomEnd
    @JvmField val w: Alignment.Vertical = Alignment.Top
    @JvmField val D: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val E: Alignment.Vertical = Alignment.Bottom
    @JvmField val F: Alignment.Horizontal = Alignment.Start
    @JvmField val G: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val H: Alignment.Horizontal = Alignment.End
}
