package app.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import app.coroutines.DispatcherProvider
import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import media.UiHelpers
import app.util5.AppHelpers
import web.acceptsType

// visual media chooser used to pick files to provide them via the web view
internal class MediaChooser(
    @JvmField val context: Context,
    private val dispatchers: DispatcherProvider,
    scope: CoroutineScope,
) : BaseFileChooser(scope) {
    override fun createChooserRequest(
        context: Context,
        params: WebChromeClient.FileChooserParams,
    ): ChooserMediaConfig {
        // Multiple selection only in MODE_OPEN_MULTIPLE; every other mode picks one file.
        val allowMultipleSelection = params.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
        val supportsImages = acceptsType(params, "image")
        val supportsVideos = acceptsType(params, "video")
        // Null when there are zero or several accept entries, so only one exact entry can pin a
        // mime type.
        val singleMimeType = params.acceptTypes.singleOrNull()

        val compatibleMime = singleMimeType?.let {
            // An unparseable type becomes null and falls through to the broad checks. Parameters
            // are dropped, e.g. "image/png; q=1" becomes "image/png".
            try {
                ContentType.parse(it)
            } catch (e: BadContentTypeFormatException) {
                null
            }?.withoutParameters()
        }
        // Order matters: a single specific mime type wins over the broad image and video flags. No
        // matching type, including an empty accept list, falls back to ImageAndVideo.
        val mediaType = when {
            compatibleMime != null && UiHelpers.isSubpathMatch(compatibleMime, "image") ->
                // the page requests a single image mime type
                PickVisualMedia.SingleMimeType(compatibleMime.toString())
            compatibleMime != null && UiHelpers.isSubpathMatch(compatibleMime, "video") ->
                // the page requests a single video mime type
                PickVisualMedia.SingleMimeType(compatibleMime.toString())
            supportsImages && supportsVideos ->
                // the page requests to support both images and videos
                PickVisualMedia.ImageAndVideo
            supportsImages ->
                // the page requests to support images only
                PickVisualMedia.ImageOnly
            supportsVideos ->
                // the page requests to support videos only
                PickVisualMedia.VideoOnly
            else ->
                // fallback for an unknown type
                PickVisualMedia.ImageAndVideo
        }

        return ChooserRequestData(
            mediaType = mediaType,
            multiple = allowMultipleSelection,
        )
    }

    override suspend fun processSelectedFiles(
        uris: Array<Uri>,
        request: FileChooserRequest,
    ): Array<Uri>? {
        takePersistableUriPermissions(uris)
        return uris
    }

    /**
     * Retrieve a persistable permission to access the given documents if their provider
     * supports it.
     */
    private suspend fun takePersistableUriPermissions(uris: Array<Uri>) {
        // return early if no files have been picked
        if (uris.isEmpty()) {
            return
        }

        // takePersistableUriPermission throws SecurityException for uris without a persistable
        // grant. Each call is wrapped separately, so one failure does not skip the rest, and the
        // uris are still returned.
        withContext(dispatchers.unconfinedDispatcher) {
            uris.forEach { uri ->
                AppHelpers.runSuspendCatching(false) {
                    context.contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION,
                    )
                }
            }
        }
    }
}
