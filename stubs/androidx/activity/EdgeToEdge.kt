// Stands in for androidx.activity.enableEdgeToEdge (not served): lets the content draw behind the system bars through the platform Window API (the bar styles' scrims are not drawn).
@file:JvmName("EdgeToEdge")

package androidx.activity

import android.os.Build

fun Z1.x_2.enableEdgeToEdge(statusBarStyle: SystemBarStyle? = null, navigationBarStyle: SystemBarStyle? = null) {
    if (Build.VERSION.SDK_INT >= 30) {
        window.setDecorFitsSystemWindows(false)
    }
}
