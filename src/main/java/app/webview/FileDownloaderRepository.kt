package app.webview

import android.content.Context
import app.auth.PolymorphicBuilder

/** Makes the web view's file downloader around the caller's permission requester. */
internal class FileDownloaderRepository(private val context: Context) {
    operator fun invoke(permissionRequester: PermissionRequester): PolymorphicBuilder<Unit> =
        PolymorphicBuilder(context, permissionRequester)
}
