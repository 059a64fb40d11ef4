// Stands in for the obfuscated foundation modifiers (background, clickable, focusable in compiled form with default masks); hands on to androidx.compose.foundation.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import j0.p_2

@Suppress("UNCHECKED_CAST")
object a_2 {
    /** background(color, shape); color as its packed ULong bits. */
    @JvmStatic
    fun b(modifier: Any?, color: Long, shape: Any?): p_2 =
        p_2.of(p_2.unwrap(modifier).background(Color(color.toULong()), shape as Shape? ?: RectangleShape))

    /** clickable(enabled, onClickLabel, role, onClick); mask bit 0 enabled, 1 onClickLabel, 2 role take the defaults. */
    @JvmStatic
    fun e(modifier: Any?, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): p_2 =
        p_2.of(
            p_2.unwrap(modifier).clickable(
                enabled = if (mask and 1 != 0) true else enabled,
                onClickLabel = if (mask and 2 != 0) null else onClickLabel,
                onClick = { onClick.invoke() },
            )
        )

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); mask bit 2 enabled,
     * bit 3 onClickLabel, bit 4 role take the defaults.
     */
    @JvmStatic
    fun d(
        modifier: Any?, interactionSource: Any?, indication: Any?, enabled: Boolean, onClickLabel: String?,
        onClick: Function0<*>, mask: Int,
    ): p_2 = p_2.of(
        p_2.unwrap(modifier).clickable(
            interactionSource = interactionSource as MutableInteractionSource?,
            indication = indication as Indication?,
            enabled = if (mask and 4 != 0) true else enabled,
            onClickLabel = if (mask and 8 != 0) null else onClickLabel,
            onClick = { onClick.invoke() },
        )
    )

    /** focusable(enabled, interactionSource) */
    @JvmStatic
    fun g(modifier: Any?, enabled: Boolean, interactionSource: Any?): p_2 =
        p_2.of(p_2.unwrap(modifier).focusable(enabled, interactionSource as MutableInteractionSource?))
}
