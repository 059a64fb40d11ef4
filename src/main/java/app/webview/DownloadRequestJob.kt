/*
 * Runs a download through the owner's permissionsHelper and publishes the outcome to
 * owner.permissionResult: an error state wrapping the failure with the download-failed text, or a
 * message state with the download-started text.
 */
package app.webview

import app.resources.strings.DeveloperStrings
import app.strings.StrCompose
import app.util5.AppHelpers
import kotlinx.coroutines.CoroutineScope

internal class DownloadRequestJob(
    private val owner: WebViewComponent,
    private val url: String,
    private val userAgent: String,
    private val contentDisposition: String,
    private val mimeType: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Run the coroutine suspend job
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AppHelpers.runSuspendCatching(showThrowable = false) {

            owner.permissionsHelper.download(url, userAgent, contentDisposition, mimeType)
        }
            .also { v ->

                owner.permissionResult.value = v.exceptionOrNull()
                    ?.let {

                        ChooserErrorState(AppHelpers.toErrorResult(it, DeveloperStrings.downloadFailed.value))
                    }
                    ?: run {

                        // The started message is published as soon as download returns without
                        // throwing.
                        ChooserMessageState(
                            StrCompose(DeveloperStrings.downloadStarted.value, emptyList())
                        )
                    }
            }
    }
}
