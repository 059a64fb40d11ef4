/*
 * Hands a file download to the system DownloadManager and returns the id it assigns to the queued
 * download.
 */
package app.webview

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import app.auth.PolymorphicBuilder

/**
 * Initiates Android DownloadManager and downloads file from given url.
 */
class DownloadFileCoroutine(
    private val host: PolymorphicBuilder<*>,
    private val uri: Uri?,
    private val fileName: String?,
    private val userAgent: String?,
    private val mimeType: String?,
) {
    fun invokeSuspend(): Long {
        // uri must be non-null or the !! throws; the file is saved in the public Downloads
        // directory under fileName, the notification stays after completion, and the user agent
        // and MIME type go out as request headers.
        val enqueue: Long =
            (host.downloadManager as DownloadManager).enqueue(
                DownloadManager.Request(uri!!)
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        fileName,
                    )
                    .setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
                    )
                    .addRequestHeader("User-Agent", userAgent)
                    .addRequestHeader("Content-Type", mimeType),
            )
        return enqueue
    }
}
