/*
 * Installs a lazily built Coil image loader as the process-wide singleton during module
 * initialization.
 */
package app.velmerix.ui

import coil3.ImageLoader
import coil3.SingletonImageLoader

internal class ImageLoaderInitializer(
    internal val imageLoader: Lazy<ImageLoader>,
) : LifecycleModule {
    override fun initialize() {
        SingletonImageLoader.setSafe(ImageLoaderProvider(this))
    }
}
