@file:JvmMultifileClass
@file:JvmName("WalletScreenUtils")

package app.proto

import T.I2_2
import T.J2_2
import T.M_2
import T.o2_2
import T0.X_2
import q0.N_2
import w.m0_2

var sharedInstance: w0.f_2? = null

fun M_2.isDarkTheme(composer: X.o_2): Boolean {
    composer.U(1688636408)
    // Exactly 0.5 does not count as dark.
    val isDark = N_2.w(n) < 0.5f
    composer.q(false)
    return isDark
}

fun isCircular(rect: p0.e): Boolean {
    // Compares raw bits, not float values. Corner x and y (high and low halves) must be
    // bit-identical, so 0.0f and -0.0f differ, and all four corners must equal the top-left one.
    val topLeft = rect.e_2
    return topLeft ushr 32 == (0xffffffffL and topLeft) &&
        topLeft == rect.f &&
        topLeft == rect.g &&
        topLeft == rect.h
}

/**
 * Overlap takes the larger start and the smaller end on each axis. A zero or negative extent on
 * either axis gives 0, so touching boxes have no area. Start (5, 5) and end (10, 10) give 25.
 */
fun intersectionArea(position1: Long, size1: Long, position2: Long, size2: Long): Float {
    val end1 = p0.c_2.h(position1, p3.c_2.p(p0.f_2.d(size1), p0.f_2.b(size1)))
    val end2 = p0.c_2.h(position2, p3.c_2.p(p0.f_2.d(size2), p0.f_2.b(size2)))
    val start = p3.c_2.p(
        maxOf(p0.c_2.e(position1), p0.c_2.e(position2)),
        maxOf(p0.c_2.f(position1), p0.c_2.f(position2)),
    )
    val end = p3.c_2.p(
        minOf(p0.c_2.e(end1), p0.c_2.e(end2)),
        minOf(p0.c_2.f(end1), p0.c_2.f(end2)),
    )
    val x = p0.c_2.e(end) - p0.c_2.e(start)
    val y = p0.c_2.f(end) - p0.c_2.f(start)
    return if (x > 0f && y > 0f) x * y else 0f
}

fun LabelValueRow(
    label: String,
    value: String,
    composer: X.o_2,
    changed: Int,
) {
    composer.W(-644210508)
    val dirty = changed or (if (composer.h(label)) 4 else 2) or (if (composer.h(value)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.y()) {
        composer.O()
    } else {
        val base = j0.m_2.b
        val columnPolicy = A.y_2.a(A.k_2.c, j0.c_2.F, composer, 0)
        val compositeKey = composer.P_2
        val locals = composer.n()
        val materialized = j0.a_2.c(composer, base)
        val constructor = I0.j.b
        composer.Y()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.i0()
        }
        X.b_2.B(composer, columnPolicy, I0.j.f)
        X.b_2.B(composer, locals, I0.j.e)
        val setCompositeKey = I0.j.g
        if (composer.O || composer.I() != compositeKey) {
            f1.a_2.t(compositeKey, composer, compositeKey, setCompositeKey)
        }
        X.b_2.B(composer, materialized, I0.j.d)
        val localTypography = J2_2.a
        // dirty and 0xe passes the label slot as slot 0.
        o2_2.b(
            label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            (composer.l(localTypography) as I2_2).h, composer, dirty and 0xe, 0, 65534,
        )
        // (dirty shr 3) and 0xe moves the value slot from bits 4-6 into slot 0 of this second
        // call.
        o2_2.b(
            value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            (composer.l(localTypography) as I2_2).j, composer, (dirty shr 3) and 0xe, 0, 65534,
        )
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = B9.p_2(label, changed, 23, value)
    }
}

/**
 * All four corners get the same radius, packed with x in the high 32 bits and y in the low 32
 * bits.
 */
fun createRoundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): p0.e {
    val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
    val radiusY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
    // Rebuilding from the float bits gives back cornerRadius unchanged for any non-NaN radius.
    val radius = (radiusX.toRawBits().toLong() shl 32) or (0xffffffffL and radiusY.toRawBits().toLong())
    return p0.e(left, top, right, bottom, radius, radius, radius, radius)
}

fun createRoundRectFromRect(rect: p0.d_2, cornerRadius: Long): p0.e {
    val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
    val radiusY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
    val left = rect.a
    val radius = (radiusX.toRawBits().toLong() shl 32) or (0xffffffffL and radiusY.toRawBits().toLong())
    return p0.e(left, rect.b, rect.c, rect.d, radius, radius, radius, radius)
}

/**
 * Tries cached first, then the shared M.b_2.h, and creates a new value only when neither matches
 * direction, resolved style, density and resolver.
 */
fun cachedTextLayout(
    cached: M.b_2?,
    layoutDirection: g1.m_2,
    style: X_2,
    density: g1.c_2,
    fontFamilyResolver: X0.e,
): M.b_2 {
    // fontFamilyResolver must be the same instance (===); an equal but distinct resolver forces a
    // new value.
    if (cached != null &&
        layoutDirection == cached.a &&
        T0.u_2.j(style, layoutDirection) == cached.b &&
        density.b() == cached.c.a &&
        fontFamilyResolver === cached.d
    ) {
        return cached
    }
    val shared = M.b_2.h
    if (shared != null &&
        layoutDirection == shared.a &&
        T0.u_2.j(style, layoutDirection) == shared.b &&
        density.b() == shared.c.a &&
        fontFamilyResolver === shared.d
    ) {
        return shared
    }
    val resolvedStyle = T0.u_2.j(style, layoutDirection)
    val densityValue = density.b()
    val fontScale = density.m()
    // The new value replaces M.b_2.h, so the next caller with a different cache can reuse it.
    return M.b_2(layoutDirection, resolvedStyle, g1.d_2(densityValue, fontScale), fontFamilyResolver).also { M.b_2.h = it }
}

/**
 * g() packs two Ints: the low 32 bits are returned for m0_2.Vertical and the high 32 bits
 * otherwise. For 0x00000064_000000C8 that is 200 vertically and 100 otherwise.
 */
fun getMainAxisSize(state: F.z_2): Int =
    (if (state.e == m0_2.Vertical) state.g() and 0xffffffffL else state.g() shr 32).toInt()
