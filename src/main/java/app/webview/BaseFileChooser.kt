/*
 * Bridges the WebView's file-chooser callback into a suspending request. onShowFileChooser
 * launches a coroutine that suspends in awaitFileChooser, which stores its continuation inside a
 * FileChooserRequest exposed through chooserResults. onFilesSelected later takes that request,
 * clears it, runs the subclass's processSelectedFiles and resumes the stored continuation, so the
 * launched coroutine can answer the callback. At most one request is pending; a second call while
 * one waits resumes at once with null. A failed or cancelled job answers the callback with null.
 */
package app.webview

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.webview.FileChooserHandler as WebFileChooser

abstract class BaseFileChooser(
    private val scope: CoroutineScope,
) : WebFileChooser {
    /**
     * Holds the single pending request, or null when none is waiting; onFilesSelected and
     * awaitFileChooser both read and reset it.
     */
    private val pendingChooser = MutableStateFlow<FileChooserRequest?>(null)

    override val chooserResults: StateFlow<FileChooserRequest?> = pendingChooser.asStateFlow()

    abstract suspend fun processSelectedFiles(
        uris: Array<Uri>,
        request: FileChooserRequest,
    ): Array<Uri>?

    abstract fun createChooserRequest(
        context: Context,
        params: WebChromeClient.FileChooserParams,
    ): ChooserMediaConfig

    override fun onShowFileChooser(
        context: Context,
        params: WebChromeClient.FileChooserParams,
        callback: ValueCallback<Array<Uri>>
    ) {
        scope.launch {
            val result = awaitFileChooser(context, params)
            // If the scope was cancelled while waiting, this throws CancellationException, so the
            // null from invokeOnCompletion is sent instead of the result.
            ensureActive()
            callback.onReceiveValue(result)
        }.invokeOnCompletion { cause ->
            // A job that ends without a result still has to answer the WebView
            if (cause != null) {
                callback.onReceiveValue(null)
            }
        }
    }

    override fun onFilesSelected(uris: Array<Uri>?) {
        // With no pending request, for example on a repeated call, the selection is dropped.
        val request = pendingChooser.value ?: return
        // Cleared before launching so a second onFilesSelected cannot resume the same continuation
        // twice.
        pendingChooser.value = null
        scope.launch {
            // Null uris resume with null; an exception from processSelectedFiles is captured and
            // rethrown inside awaitFileChooser, failing the job so the callback receives null.
            val processedResults = runCatching { uris?.let { processSelectedFiles(it, request) } }
            request.continuation.resumeWith(processedResults)
        }
    }

    open suspend fun awaitFileChooser(
        context: Context,
        params: WebChromeClient.FileChooserParams,
    ): Array<Uri>? {
        return suspendCoroutine { continuation ->
            if (pendingChooser.value != null) {
                // Another chooser is still pending, so this one finishes without a result
                continuation.resume(null)
                return@suspendCoroutine
            }
            // Built only when no request is pending.
            val data = createChooserRequest(context, params)
            val request = FileChooserRequest(
                continuation = continuation,
                params = params,
                data = data,
            )
            pendingChooser.compareAndSet(null, request)
        }
    }
}
