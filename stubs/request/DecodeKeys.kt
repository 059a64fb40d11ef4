// Stands in for Coil's decode extras (not served: colour space, premultiplied, bitmap config, allow RGB 565, max bitmap size) with Coil's defaults.
package request

import android.graphics.Bitmap
import android.graphics.ColorSpace
import image.ExtraKey

object DecodeKeys {
    @JvmField val colorSpace = ExtraKey<ColorSpace?>(null)
    @JvmField val premultiplied = ExtraKey(true)
    @JvmField val bitmapConfig = ExtraKey<Bitmap.Config?>(Bitmap.Config.ARGB_8888)
    @JvmField val allowRgb565 = ExtraKey(false)
}

object SizeKeys {
    /** Coil's default maximum bitmap size, 4096 pixels each way. */
    @JvmField val maxBitmapSize = ExtraKey(h3.g_2(h3.a_2(4096), h3.a_2(4096)))
}
