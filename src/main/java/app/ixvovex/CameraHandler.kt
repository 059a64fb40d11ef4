/*
 * Runs a scan loop on the main looper. Construction starts a decode thread and the camera preview,
 * then asks for one preview frame. The decode thread answers with decode_succeeded or
 * decode_failed. A failure asks for the next frame, and a success goes to onResult with this
 * handler as the CaptureControl. Every preview state change locks cameraManager, and shutdown ends
 * the loop.
 */
package app.ixvovex

import android.os.Handler
import android.os.Looper
import android.os.Message
import B1.ThreadCallback
import R6.BarcodeFormat
import R6.Result
import V6.DecodeHints
import V6.DecodeThread
import W6.CameraPreview
import com.opera.velmerix.R
import java.util.EnumSet

/**
 * 解码线程与相机配合的 Handler。
 */
internal class CameraHandler(
    private val cameraManager: CameraHandler2,
    private val onResult: (Result, CaptureControl) -> Unit,
) : Handler(Looper.getMainLooper()), CaptureControl {

    /**
     * Set first in shutdown and checked in handleMessage, so results still queued after shutdown
     * are dropped.
     */
    @Volatile
    private var stopped = false

    private val decodeThread = DecodeThread(
        cameraManager,
        ThreadCallback(this, 18),
        EnumSet.noneOf(BarcodeFormat::class.java).apply {
            // The format set starts empty and takes all of DecodeHints.DEFAULT_FORMATS.
            addAll(DecodeHints.DEFAULT_FORMATS)
        },
    )

    init {
        decodeThread.start()

        // Preview starts only when it is not already running, so a handler that shares
        // cameraManager does not restart it.
        synchronized(cameraManager) {
            val holder = cameraManager.cameraHolder ?: return@synchronized
            if (!cameraManager.previewing) {
                holder.camera.startPreview()
                cameraManager.previewing = true
                cameraManager.preview = CameraPreview(holder.camera)
            }
        }

        // Arms the first frame; without this call no decode message would ever arrive.
        requestDecode()
    }

    fun shutdown() {
        stopped = true
        val thread = decodeThread
        synchronized(cameraManager) {
            cameraManager.preview?.let { p ->
                p.stop()
                cameraManager.preview = null
            }
            val holder = cameraManager.cameraHolder ?: return@synchronized
            if (cameraManager.previewing) {
                holder.camera.stopPreview()
                // Clears the callback's target so a late frame is not routed to the decode thread.
                cameraManager.previewCallback.setHandler(null, 0)
                cameraManager.previewing = false
            }
        }

        try {
            // Waits on the thread's latch before its handler is used to send quit.
            thread.latch.await()
        } catch (_: InterruptedException) {
            // ignore
        }

        Message.obtain(thread.handler, R.id.quit).sendToTarget()
        // Drops results already queued, so onResult is not called after shutdown.
        removeMessages(R.id.decode_succeeded)
        removeMessages(R.id.decode_failed)
    }

    fun requestDecode() {
        val thread = decodeThread
        try {
            // Blocks the caller until the latch opens, so the handler is read only after that.
            thread.latch.await()
        } catch (_: InterruptedException) {
            // ignore
        }
        val decodeHandler = thread.handler
        synchronized(cameraManager) {
            val holder = cameraManager.cameraHolder ?: return@synchronized
            if (cameraManager.previewing) {
                cameraManager.previewCallback.setHandler(decodeHandler, R.id.decode)
                // One-shot: each call delivers one frame, so every decode_failed must call again
                // to keep scanning.
                holder.camera.setOneShotPreviewCallback(cameraManager.previewCallback)
            }
        }
    }

    override fun handleMessage(message: Message) {
        if (stopped && (message.what == R.id.decode_succeeded || message.what == R.id.decode_failed)) return
        when (message.what) {
            R.id.decode_succeeded -> {
                val r = message.obj as Result
                onResult(r, this)
            }
            R.id.decode_failed -> {
                // A failed frame loops back and requests the next frame.
                requestDecode()
            }
            else -> throw IllegalArgumentException("Unsupported message: $message")
        }
    }
}
