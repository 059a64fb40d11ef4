/*
 * Fetches the image at address with the shared image loader as a Bitmap, returning null when
 * address is null or no image results.
 */
package app.velmerix.ui

import android.content.Context
import android.graphics.Bitmap
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.toBitmap
import kotlinx.coroutines.CoroutineScope

internal class LoadAccountInfo(
    private val address: String?,
    private val context: Context,
    private val dependencies: NotificationCreator,
) {
    suspend operator fun invoke(scope: CoroutineScope): Bitmap? {
        val address = address ?: return null
        // Hardware bitmaps are turned off so the Bitmap's pixels can be read.
        val imageRequest =
            ImageRequest.Builder(context)
                .data(address)
                .allowHardware(false)
                .build()
        return dependencies.imageLoader.value.execute(imageRequest)
            .image
            ?.toBitmap()
    }
}
