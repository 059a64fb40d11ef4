package app.auth

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import androidx.core.content.getSystemService
import app.webview.DownloadFileCoroutine
import app.webview.PermissionRequester

/**
 * The web view's file downloader: hands each download to the system DownloadManager, named from the url, the
 * content disposition and the mime type.
 */
class PolymorphicBuilder<T>(context: Context, private val permissionRequester: PermissionRequester) {
    val downloadManager: DownloadManager? = context.getSystemService<DownloadManager>()

    /** Enqueues the download and returns its DownloadManager id. */
    suspend fun download(url: String, userAgent: String, contentDisposition: String, mimeType: String): Long =
        DownloadFileCoroutine(this, Uri.parse(url), URLUtil.guessFileName(url, contentDisposition, mimeType), userAgent, mimeType)
            .invokeSuspend()
}
