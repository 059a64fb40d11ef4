/*
 * Pending chooser request: the continuation awaiting the chosen URIs or null, the page's chooser
 * parameters and the media configuration.
 */
package app.webview

import android.net.Uri
import android.webkit.WebChromeClient
import kotlin.coroutines.Continuation

data class FileChooserRequest(
    val continuation: Continuation<Array<Uri>?>,
    val params: WebChromeClient.FileChooserParams,
    val data: ChooserMediaConfig,
) {
    override fun toString(): String = "Request(continuation=$continuation, params=$params, data=$data)"
}
