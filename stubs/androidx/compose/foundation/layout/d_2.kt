// Stands in for the obfuscated SizeKt modifiers (dp as floats); hands on to androidx.compose.foundation.layout's size modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import j0.p_2

object d_2 {
    /** fillMaxWidth() */
    @JvmField val a: p_2 = p_2.of(Modifier.fillMaxWidth())
    /** fillMaxHeight() */
    @JvmField val b: p_2 = p_2.of(Modifier.fillMaxHeight())
    /** fillMaxSize() */
    @JvmField val c: p_2 = p_2.of(Modifier.fillMaxSize())

    /** height(height) */
    @JvmStatic
    fun c(modifier: Any?, height: Float): p_2 = p_2.of(p_2.unwrap(modifier).height(height.dp))

    /** size(size) */
    @JvmStatic
    fun j(modifier: Any?, size: Float): p_2 = p_2.of(p_2.unwrap(modifier).size(size.dp))

    /** size(width, height) */
    @JvmStatic
    fun k(modifier: Any?, width: Float, height: Float): p_2 = p_2.of(p_2.unwrap(modifier).size(width.dp, height.dp))

    /** width(width) */
    @JvmStatic
    fun n(modifier: Any?, width: Float): p_2 = p_2.of(p_2.unwrap(modifier).width(width.dp))

    /** heightIn(min, max); mask bit 0/1: that bound is unspecified */
    @JvmStatic
    fun e(modifier: Any?, min: Float, max: Float, mask: Int): p_2 = p_2.of(
        p_2.unwrap(modifier).heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )
    )

    /** widthIn(min, max); mask bit 0/1: that bound is unspecified */
    @JvmStatic
    fun b(modifier: Any?, min: Float, max: Float, mask: Int): p_2 = p_2.of(
        p_2.unwrap(modifier).widthIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )
    )
}
