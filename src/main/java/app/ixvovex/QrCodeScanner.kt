/*
 * Receives TextureView surface callbacks and stores each texture in the delegated surface
 * property, clearing it when the texture is destroyed; a resize also drops the camera source's
 * pending value.
 */
package app.ixvovex

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.TextureView
import app.delegates.SurfaceBinder
import app.font2.FontHelper
import app.logging.BaseLogger

class QrCodeScanner(
    context: Context,
    private val onError: (String) -> Unit,
    private val onResult: DecodeCallback,
): TextureView.SurfaceTextureListener {

    private val logger = BaseLogger.DEFAULT.withTag("QrCodeScanner")

    private var session: CameraHandler? = null
    private val cameraSource = CameraHandler2(context, FontHelper())

    // The delegate is told about every surface change, including its release
    private var surface: SurfaceTexture? by SurfaceBinder(this)

    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        this.surface = surface
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        this.surface = null
        // Returning true lets TextureView release the texture itself once this callback returns.
        return true
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        this.surface = surface
        // Locking on cameraSource keeps this reset from interleaving with any other block
        // synchronized on the same object.
        synchronized(cameraSource) {
            cameraSource.pending = null
        }
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        this.surface = surface
    }
}
