package app.webview

import android.net.Uri
import androidx.core.content.FileProvider
import app.context.AppContextHolder
import java.io.File

/** The app's FileProvider authority, as the manifest declares it. */
private const val FILE_PROVIDER_AUTHORITY = "com.opera.velmerix.fileprovider"

/** A content:// Uri for [file] through the app's FileProvider, which other apps can be granted to read. */
internal fun AppContextHolder.getUriForFile(file: File): Uri =
    FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)
