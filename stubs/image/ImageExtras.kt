// Stands in for Coil's Extras, Image and RealImageLoader pieces (not served: an extra's key and its default, reading an extra from the options, a drawable as an image, the loader's memory-cache lazy).
package image

import android.graphics.drawable.Drawable
import decode.DecodeOptions

/** An extra's key; a request without the extra reads [default]. */
class ExtraKey<T>(val default: T)

object ImageExtras {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(options: DecodeOptions, key: ExtraKey<T>): T =
        if (options.extras.containsKey(key)) options.extras[key] as T else key.default

    @JvmStatic
    fun asImage(drawable: Drawable): ImageHandle = ImageHandle(drawable)
}

/** A decoded image around its drawable. */
class ImageHandle(val drawable: Drawable)

/** The image loader: its components hold the memory cache, made on first use. */
class LoaderHandle(val components: LoaderComponents)

class LoaderComponents(val memoryCacheLazy: Lazy<Any?>)
