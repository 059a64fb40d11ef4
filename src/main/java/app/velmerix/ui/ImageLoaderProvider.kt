/*
 * Coil singleton factory that returns the initializer's lazy loader, building it on the first
 * request; the passed context plays no part.
 */
package app.velmerix.ui

import android.content.Context
import coil3.SingletonImageLoader

internal class ImageLoaderProvider(
    private val loaderHolder: ImageLoaderInitializer,
) : SingletonImageLoader.Factory {
    override fun newImageLoader(it: Context) =
        loaderHolder.imageLoader.value
}
