/*
 * Holds one lazily created icon value and a routine that feeds a fixed sequence of literal
 * coordinates for an arrow outline into a builder. getIcon reads the Icon lazy, so its supplier
 * runs on the first access only and later calls get the same value. buildArrowPath shares no state
 * with it.
 */
package app.icons2

import J2.k_2


import app.drawables.DrawableResourceSupplier
import q0.U_2
import q0.s_2

object AppIcons
{
    init {
        lazy(DrawableResourceSupplier(28))
    }

    // Built with Kotlin's default synchronized lazy, so racing first reads still create one value.
    @JvmField
    val Icon: Lazy<Any?> = lazy(DrawableResourceSupplier(29))

    // Adds the filled left-pointing arrow outline to the given vector builder
    @JvmStatic
    fun buildArrowPath(builder: w0.e) {
        val brush = U_2(s_2.b)
        val path = k_2(4, false)
        // The outline starts at (10.875, 19.3), and the last call returns to that point before
        // path.d().
        path.j(10.875f, 19.3f)
        path.h(4.275f, 12.7f)
        path.e(4.175f, 12.6f, 4.10417f, 12.4917f, 4.0625f, 12.375f)
        path.e(4.02083f, 12.2583f, 4.0f, 12.1333f, 4.0f, 12.0f)
        path.e(4.0f, 11.8667f, 4.02083f, 11.7417f, 4.0625f, 11.625f)
        path.e(4.10417f, 11.5083f, 4.175f, 11.4f, 4.275f, 11.3f)
        path.h(10.875f, 4.69999f)
        path.e(11.0583f, 4.51665f, 11.2875f, 4.42082f, 11.5625f, 4.41249f)
        path.e(11.8375f, 4.40415f, 12.075f, 4.49999f, 12.275f, 4.69999f)
        path.e(12.475f, 4.88332f, 12.5792f, 5.11249f, 12.5875f, 5.38749f)
        path.e(12.5958f, 5.66249f, 12.5f, 5.89999f, 12.3f, 6.09999f)
        path.h(7.4f, 11.0f)
        path.g(18.575f)
        path.e(18.8583f, 11.0f, 19.0958f, 11.0958f, 19.2875f, 11.2875f)
        path.e(19.4792f, 11.4792f, 19.575f, 11.7167f, 19.575f, 12.0f)
        path.e(19.575f, 12.2833f, 19.4792f, 12.5208f, 19.2875f, 12.7125f)
        path.e(19.0958f, 12.9042f, 18.8583f, 13.0f, 18.575f, 13.0f)
        path.g(7.4f)
        path.h(12.3f, 17.9f)
        path.e(12.4833f, 18.0833f, 12.5792f, 18.3167f, 12.5875f, 18.6f)
        path.e(12.5958f, 18.8833f, 12.5f, 19.1167f, 12.3f, 19.3f)
        path.e(12.1167f, 19.5f, 11.8833f, 19.6f, 11.6f, 19.6f)
        path.e(11.3167f, 19.6f, 11.075f, 19.5f, 10.875f, 19.3f)
        path.d()
        w0.e.d(builder, path.a, 0, brush)
    }

    @JvmStatic
    fun getIcon(): w0.f_2 {
        // Unchecked cast: a supplier result of any other type throws ClassCastException here.
        return Icon.value as w0.f_2
    }
}
