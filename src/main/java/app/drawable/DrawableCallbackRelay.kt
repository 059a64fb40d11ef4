package app.drawable

import android.graphics.drawable.Drawable
import app.ui.util3.f_2
import app.slot.g_2

/**
 * Forwards drawable callbacks to [owner]: invalidations bump its invalidate count and refresh its
 * size, scheduling goes through the main thread handler.
 */
class DrawableCallbackRelay(val owner: DrawablePainter) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        // Bumping the count changes state that draw reads, so each invalidation of the drawable
        // triggers a redraw.
        owner.invalidateCount.value = owner.invalidateCount.value + 1
        owner.size.value = f_2(
            with(owner.drawable) {
                // A negative intrinsic dimension means the drawable has no intrinsic size, so the
                // size is left unspecified.
                if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
                    g_2.d(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
                } else 9205357640488583168L // unspecified size
            }
        )
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, whenMillis: Long) {
        // whenMillis is on the uptime clock, which is what postAtTime expects.
        mainHandler.postAtTime(what, whenMillis)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        mainHandler.removeCallbacks(what)
    }
}
