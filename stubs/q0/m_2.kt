// Stands in for the obfuscated ColorFilter.tint (packed color, blend mode number); hands on to androidx.compose.ui.graphics.ColorFilter.tint.
package q0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** BlendMode's values in the order of their numbers (Clear is 0, SrcIn 5, Luminosity 28). */
internal val blendModes = with(BlendMode) {
    listOf(
        Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate, Screen,
        Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion, Multiply, Hue,
        Saturation, Color, Luminosity,
    )
}

/** ColorFilter.tint(color, blendMode) */
fun m_2(color: Long, blendMode: Int): ColorFilter = ColorFilter.tint(Color(color.toULong()), blendModes[blendMode])
