/*
 * Routes web view file-chooser calls to one of two choosers: a capture chooser when the page asks
 * for capture, otherwise a picker chooser. The picker is the visual media chooser when a system
 * photo picker is found, else a web view chooser, and the capture chooser reuses the picker when
 * that is already a web view chooser. The pending requests of both choosers are merged into one
 * state flow. onFilesSelected reads that flow to hand the result back to the chooser whose request
 * is open.
 */
package app.webview

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import choosers.VisualMediaChooserFactory
import choosers.WebViewFileChooserFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.webview.FileChooser as WebViewFileChooser

// the file chooser for web view
internal class FileChooserDelegate(
    private val context: Context,
    private val scope: CoroutineScope,
    private val visualMediaFileChooserFactory: VisualMediaChooserFactory,
    private val webViewFileChooserFactory: WebViewFileChooserFactory,
) : FileChooserHandler {
    // used for file input capture (e.g. camera)
    private val captureChooser: FileChooserHandler by lazy {
        // Reusing the picker instance avoids a second web view chooser; otherwise a separate one
        // is built by the factory.
        if (pickerChooser is WebViewFileChooser) {
            pickerChooser
        } else {
            webViewFileChooserFactory(true)
        }
    }

    // used for a regular file picker
    private val pickerChooser: BaseFileChooser by lazy {
        // use the visual media chooser when the system photo picker is available,
        // otherwise fall back to the web view chooser unless the media permissions
        // were removed from AndroidManifest.xml
        val isPhotoPickerAvailable =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                    SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) ||
                context.packageManager.resolveActivity(
                    Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                    PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY,
                ) != null
        // The photo picker counts as available on Android 13 and above, on Android 11 and 12 with
        // extension level 2 or higher, or when a system activity handles the pick-images action.
        if (isPhotoPickerAvailable) {
            visualMediaFileChooserFactory()
        } else {
            if (SdkFlags.isTiramisuOrAbove) {
                throw IllegalArgumentException(
                    "Media permissions were removed from AndroidManifest.xml - the photo picker should be used instead",
                )
            }

            webViewFileChooserFactory(false)
        }
    }

    /**
     * Lazy, so neither chooser is created until the flow, onShowFileChooser or onFilesSelected
     * first needs it.
     */
    private val chooserFlow: StateFlow<FileChooserRequest?> by lazy {
        // A capture request wins when both are set, and null means neither chooser has a pending
        // request. Collection starts with the first subscriber, and the value is null until then.
        combine(captureChooser.chooserResults, pickerChooser.chooserResults) { captureRequest, pickerRequest ->
            captureRequest ?: pickerRequest
        }.stateIn(
            scope = scope,
            started = SharingStarted.Lazily,
            initialValue = null,
        )
    }

    override val chooserResults: StateFlow<FileChooserRequest?>
        get() = chooserFlow

    override fun onShowFileChooser(
        context: Context,
        params: WebChromeClient.FileChooserParams,
        callback: ValueCallback<Array<Uri>>,
    ) {
        // For example, an input with capture set goes to captureChooser, while a plain multi-file
        // input goes to pickerChooser.
        val selectedChooser = if (params.isCaptureEnabled) captureChooser else pickerChooser
        selectedChooser.onShowFileChooser(context, params, callback)
    }

    override fun onFilesSelected(uris: Array<Uri>?) {
        // With no pending request the selection is dropped.
        val request = chooserResults.value ?: return

        // The open request's own params pick the chooser, so the URIs return to the chooser that
        // showed the dialog.
        val selectedChooser = if (request.params.isCaptureEnabled) captureChooser else pickerChooser

        selectedChooser.onFilesSelected(uris)
    }
}
