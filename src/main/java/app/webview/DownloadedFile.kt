/*
 * Pairs a file name with the Uri that locates it.
 */
package app.webview

import android.net.Uri

data class DownloadedFile(val name: String, val uri: Uri)
