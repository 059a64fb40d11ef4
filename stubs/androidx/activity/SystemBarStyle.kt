// Stands in for androidx.activity.SystemBarStyle (not served): the scrims of one system bar and how dark mode is detected, as enableEdgeToEdge takes them.
package androidx.activity

import android.content.res.Resources

class SystemBarStyle private constructor(
    val lightScrim: Int,
    val darkScrim: Int,
    val detectDarkMode: (Resources) -> Boolean,
) {
    companion object {
        /** A bar that follows [detectDarkMode]: [lightScrim] in light mode, [darkScrim] in dark mode. */
        fun auto(lightScrim: Int, darkScrim: Int, detectDarkMode: (Resources) -> Boolean): SystemBarStyle =
            SystemBarStyle(lightScrim, darkScrim, detectDarkMode)
    }
}
