// Stands in for CubicBezierEasing under a renamed name; hands on to androidx.compose.animation.core.CubicBezierEasing.
package easing

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

class CubicBezier(a: Float, b: Float, c: Float, d: Float) : Easing {
    private val real = CubicBezierEasing(a, b, c, d)

    override fun transform(fraction: Float): Float = real.transform(fraction)
}
