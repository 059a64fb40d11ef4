// Stands in for the obfuscated PaddingKt modifiers (dp as floats, default masks); hands on to androidx.compose.foundation.layout.padding.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp
import j0.p_2

object a_2 {
    /** padding(all) */
    @JvmStatic
    fun l(modifier: Any?, all: Float): p_2 = p_2.of(p_2.unwrap(modifier).padding(all.dp))

    /** padding(paddingValues) */
    @JvmStatic
    fun l(modifier: Any?, padding: PaddingValues): p_2 = p_2.of(p_2.unwrap(modifier).padding(padding))

    /** height(intrinsicSize) */
    @JvmStatic
    fun g(modifier: Any?, size: IntrinsicSize): p_2 = p_2.of(p_2.unwrap(modifier).height(size))

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun n(modifier: Any?, horizontal: Float, vertical: Float): p_2 =
        p_2.of(p_2.unwrap(modifier).padding(horizontal = horizontal.dp, vertical = vertical.dp))

    /** padding(horizontal, vertical); mask bit 0/1: that side takes 0.dp */
    @JvmStatic
    fun o(modifier: Any?, horizontal: Float, vertical: Float, mask: Int): p_2 =
        n(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun p(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float): p_2 =
        p_2.of(p_2.unwrap(modifier).padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp))

    /** padding(start, top, end, bottom); mask bits 0..3: that side takes 0.dp */
    @JvmStatic
    fun q(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): p_2 = p(
        modifier,
        if (mask and 1 != 0) 0f else start,
        if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else end,
        if (mask and 8 != 0) 0f else bottom,
    )
}
