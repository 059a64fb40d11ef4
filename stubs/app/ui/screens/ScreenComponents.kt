// Stands in for a merged holder of library helpers under a renamed name (here Coil's Bitmap.Config.isHardware); hands on to android.graphics.
package app.ui.screens

import android.graphics.Bitmap
import android.os.Build

object ScreenComponents {
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
