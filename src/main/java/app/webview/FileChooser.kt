package app.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient.FileChooserParams
import app.context.AppContextHolder
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import permissions.PermissionType
import webview.supportsMediaType

/**
 * Asks for read and capture permissions before the system picker opens, and offers capture apps
 * next to the picker when the page allows capture.
 */
class FileChooser(
    val context: Context,
    val dispatchers: DispatcherProvider,
    scope: CoroutineScope,
    val permissionRequester: PermissionRequester,
    noImages: Boolean,
) : BaseFileChooser(scope) {
    /**
     * Per-type media permissions are used only when images are allowed on Android 13 or newer;
     * otherwise the single storage-read permission is requested.
     */
    val useMediaPermissions = !noImages && SdkFlags.isTiramisuOrAbove

    /**
     * Only on Pie or older does a missing media grant cancel the chooser; newer versions open it
     * even when denied.
     */
    val requireMediaPermission = SdkFlags.isPieOrBelow

    override suspend fun awaitFileChooser(context: Context, params: FileChooserParams): Array<Uri>? {
        // Check permissions
        val permissionsGranted = checkPermissions(params)
        // Stop when a media permission grant is required but missing
        if (requireMediaPermission && !permissionsGranted) return null
        
        return super.awaitFileChooser(context, params)
    }

    override fun createChooserRequest(context: Context, params: FileChooserParams): ChooserMediaConfig {
        // Create the base intent
        val intent = params.createIntent()

        val mimeTypes = params.acceptTypes.map {
            if (it.startsWith(".")) MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.removePrefix(".")) else it
        }.filterNotNull().filter { it.isNotBlank() }

        // Add the accepted mime types, or */* if none are known
        if (mimeTypes.isEmpty()) {
            intent.type = "*/*"
        } else {
            intent.type = mimeTypes.last()
            // intent.type holds one type, so the full list travels in EXTRA_MIME_TYPES.
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        }
        
        // Create video/image/audio capture intents
        if (params.isCaptureEnabled) {
            val captureFiles = mutableMapOf<String, File>()
            for (prefix in listOf("video", "image", "audio")) {
                if (mimeTypes.any { it.startsWith("$prefix/") }) {
                    // The timestamp has one-second resolution; kinds captured in the same second
                    // still get distinct names through their prefix.
                    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                    val captureFile = File(context.externalCacheDir, "${prefix}_$timeStamp")
                    captureFiles[prefix] = captureFile
                }
            }

            // Create extra chooser intents to add alongside the base chooser for capture media types
            val extraIntents = captureFiles.map { (k, v) ->
                val intent = Intent(captureActions[k])
                // The capture app writes here; captureFiles is returned with the intent so the
                // result handler can find the file.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, AppContextHolder(context).getUriForFile(v))
            }

            // Create the chooser intent, if there are extra intents specified
            if (extraIntents.isNotEmpty()) {
                val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(Intent.EXTRA_INTENT, intent)
                // Capture apps are listed beside the base picker in one chooser.
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents.toTypedArray())
                return IntentData(chooserIntent, captureFiles)
            }
        }

        return IntentData(intent, mapOf())
    }

    override suspend fun processSelectedFiles(uris: Array<Uri>, request: FileChooserRequest): Array<Uri>? {
        // Without selected uris, let the request produce the result on the dispatcher
        if (uris.isEmpty()) {
            // The request produces its result on the default dispatcher, off the calling thread.
            return withContext(dispatchers.defaultDispatcher()) { 
                FileChooserUriJob(request, this@FileChooser).run()
            }
        }

        // Return uris
        return uris
    }
    
    /**
     * True when no media permission was needed or at least one was granted; capture permission
     * results never affect the answer.
     */
    suspend fun checkPermissions(params: FileChooserParams): Boolean {
        val neededPermissions = mutableListOf<PermissionType>()

        // Permissions needed to read the accepted media types
        val mediaPermissions = mutableListOf<PermissionType>()
        if (useMediaPermissions) {
            if (params.supportsMediaType("image")) mediaPermissions.add(PermissionType.READ_MEDIA_IMAGES)
            if (params.supportsMediaType("audio")) mediaPermissions.add(PermissionType.READ_MEDIA_AUDIO)
            if (params.supportsMediaType("video")) mediaPermissions.add(PermissionType.READ_MEDIA_VIDEO)
        } else {
            mediaPermissions.add(PermissionType.READ_EXTERNAL_STORAGE)
        }
        neededPermissions.addAll(mediaPermissions)
        
        // Permission needed to capture new media
        if (params.isCaptureEnabled) {
            // At most one capture permission is added; the first match wins, in the order image,
            // audio, video.
            when {
                params.supportsMediaType("image") -> neededPermissions.add(PermissionType.CAMERA)
                params.supportsMediaType("audio") -> neededPermissions.add(PermissionType.RECORD_AUDIO)
                params.supportsMediaType("video") -> neededPermissions.add(PermissionType.CAMERA)
            }
        }
        
        // Request the needed permissions
        val results = permissionRequester.requestPermissions(neededPermissions)

        // Return whether any media permissions were granted or media permissions
        // weren't requested
        return mediaPermissions.isEmpty() || mediaPermissions.any { results[it] == true }
    }
}
