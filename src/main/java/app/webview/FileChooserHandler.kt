package app.webview

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import kotlinx.coroutines.flow.StateFlow

/**
 * Handles file chooser operations for WebViews.
 */
interface FileChooserHandler {
    /**
     * Exposes chooser outcomes as a flow, alongside the filePathCallback passed to
     * onShowFileChooser.
     */
    val chooserResults: StateFlow<FileChooserRequest?>

    /**
     * Handles file chooser requests from WebView.
     *
     * @param context Android context.
     * @param params Parameters from WebChromeClient.
     * @param callback Callback to return selected file URIs.
     */
    fun onShowFileChooser(
        context: Context,
        params: WebChromeClient.FileChooserParams,
        callback: ValueCallback<Array<Uri>>,
    )

    /**
     * Handles selected file URIs.
     *
     * @param uris Array of selected file URIs.
     */
    fun onFilesSelected(uris: Array<Uri>?)
}
