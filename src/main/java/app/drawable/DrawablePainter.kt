/*
 * Adapts a Drawable to a painter. b() attaches the lazily built relay as the drawable's callback,
 * makes the drawable visible and starts it if it is Animatable; d() and e() stop it, hide it and
 * detach the callback. The relay then turns each drawable invalidation into an increment of
 * invalidateCount and a fresh size. i() reads that count while drawing, sets the bounds to the
 * draw area and draws. a(), c() and f() copy alpha, color filter and layout direction straight
 * onto the drawable.
 */
package app.drawable

import X.b_2
import X.w0_2
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import g1.m_2
import kotlin.math.roundToInt
import app.ui.util3.f_2
import q0.t_2
import s0.d_2
import v0.c_2
import app.slot.g_2

/**
 * Paints a [Drawable], keeping its alpha, color filter, layout direction and bounds in step with
 * the painter and redrawing whenever the drawable invalidates itself.
 */
class DrawablePainter(val drawable: Drawable) : c_2(), w0_2 {

    val invalidateCount = b_2.w(0)

    val size = b_2.w(
        f_2(
            if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                g_2.d(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            } else 9205357640488583168L // unspecified size
        )
    )

    /**
     * Lazy, so every b() call attaches the same relay instance, and that relay keeps a reference
     * back to this painter.
     */
    val callback: Drawable.Callback by lazy { DrawableCallbackRelay(this) }

    /**
     * Bounds start at the intrinsic size only when both dimensions are known. Otherwise they stay
     * as they are until the first i() call sets them from the draw area.
     */
    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    /**
     * Maps 0..1 to 0..255 with clamping. For example, 0.5 becomes 127.5 and rounds to 128, and 1.2
     * becomes 306 and is clamped to 255.
     */
    override fun a(alpha: Float): Boolean {
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun b() {
        val value = callback
        with(drawable) {
            setCallback(value)
            setVisible(true, true)
        }
        if (drawable is Animatable) (drawable as Animatable).start()
    }

    /**
     * A null argument clears the drawable's color filter.
     */
    override fun c(t: t_2?): Boolean {
        drawable.colorFilter = t?.a
        return true
    }

    /**
     * d() delegates to e(), so both paths detach the drawable in the same way.
     */
    override fun d() { e() }
    override fun e() {
        if (drawable is Animatable) (drawable as Animatable).stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    /**
     * Ordinals 0 and 1 map to the same numbers. Any other ordinal throws.
     */
    override fun f(layoutDirection: m_2) {
        val direction = when (layoutDirection.ordinal) {
            0 -> 0
            1 -> 1
            else -> throw NoWhenBranchMatchedException()
        }
        drawable.layoutDirection = direction
    }

    /**
     * Returns the a field of the size state, which the relay replaces on each invalidation.
     */
    override fun h(): Long = size.value.a

    override fun i(d: d_2) {
        d.E().z().run {
            // Reading this ensures that the draw scope rerenders whenever an invalidation happens.
            invalidateCount.value

            // Bounds are reset on every draw from the rounded draw-area size. For example, a width
            // of 99.6 becomes a right edge of 100.
            val right = f_2.d(d.c()).roundToInt()
            val bottom = f_2.b(d.c()).roundToInt()

            drawable.setBounds(0, 0, right, bottom)

            // k() sits in finally, so it runs after l() even when draw throws.
            try {
                l()
                drawable.draw(q0.c_2.a(this))
            } finally {
                k()
            }
        }
    }
}
