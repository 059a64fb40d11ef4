package browser

import android.net.Uri

/** A finished download: the file's name and where to open it. */
class DownloadInfo(val fileName: String, val uri: Uri)
