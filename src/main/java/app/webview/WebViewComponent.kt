package app.webview

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.getSystemService
import app.coroutines.DispatcherProvider
import app.context.AppContextHolder as FileUriHandler
import com.arkivanov.decompose.ComponentContext
import app.lifecycle.componentScope as coroutineScope
import app.webview.CookieRef as WebChromeClientFactory
import app.webview.DeepLinkBinder as WebViewRequestInterceptorFactory
import app.webview.EventBus as MainEventEmitter
import app.webview.FileChooserHandler as FileChooserRepository
import app.webview.PermissionRequester as PermissionRepository
import app.webview.SharedStateHolder as NetworkState
import app.webview.WebChromeClientDelegate as WebChromeClientHandler
import browser.BrowserComponent
import browser.BrowserWebState
import browser.DialogState
import browser.DownloadInfo
import com.arkivanov.essenty.backhandler.BackCallback
import java.io.File
import kotlin.coroutines.resume
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import webkit.JsBridge
import kotlinx.coroutines.withContext

/**
 *
 * @param componentContext Decompose component context
 * @param context [Context] instance
 * @param fileChooser [FileChooserRepository] instance
 * @param fileDownloaderFactory [FileDownloaderRepository] instance
 * @param dispatchers Coroutine dispatchers
 * @param downloadCompletedEmitter [MainEventEmitter] instance
 * @param networkState [NetworkState] instance
 * @param permissionRequester [PermissionRepository] instance
 * @param fileManager [FileUriHandler] instance
 * @param webChromeClientFactory [WebChromeClientFactory] instance
 * @param webViewRequestInterceptorFactory [WebViewRequestInterceptorFactory] instance
 * @param webViewDebugSettingProvider [WebViewDebugSettings] instance
 */
internal class WebViewComponent(
    private val componentContext: ComponentContext,
    context: Context,
    internal val fileChooser: FileChooserRepository,
    fileDownloaderFactory: FileDownloaderRepository,
    internal val dispatchers: DispatcherProvider,
    downloadCompletedEmitter: MainEventEmitter,
    internal val networkState: NetworkState,
    internal val permissionRequester: PermissionRepository,
    internal val fileManager: FileUriHandler,
    webChromeClientFactory: WebChromeClientFactory,
    internal val webViewRequestInterceptorFactory: WebViewRequestInterceptorFactory,
    internal val webViewDebugSettingProvider: WebViewDebugSettings
) : ComponentContext by componentContext, BrowserComponent {

    /**
     * Set by the download-completed collector and cleared by onDownloadShown; callers observe it
     * through fileChooserResults.
     */
    private val fileChooserResult: MutableStateFlow<DownloadedFile?> = MutableStateFlow(null)

    internal val fileChooserResults: StateFlow<DownloadedFile?> = fileChooserResult.asStateFlow()

    /**
     * Left mutable so DownloadRequestJob can publish download outcomes into it.
     */
    internal val permissionResult: MutableStateFlow<Any?> = MutableStateFlow(null)

    internal val permissionResults = permissionResult.asStateFlow()

    internal val chooserState = fileChooser.chooserResults

    internal val fileChooserHandler: WebChromeClientHandler = webChromeClientFactory(
        fileChooser = fileChooser,
        permissionsRequester = permissionRequester
    )

    internal val permissionsFlow = permissionRequester.permissionFlow

    internal val permissionsHelper = fileDownloaderFactory(permissionRequester)

    /**
     * Null when the system service is unavailable; completion events are then filtered out
     * entirely.
     */
    private val downloadManager: DownloadManager? =
        context.getSystemService<DownloadManager>()


    init {
        // The collection lives in componentContext's coroutine scope. mapLatest cancels an
        // unfinished lookup when a newer download id arrives, so only the latest completion is
        // published.
        downloadCompletedEmitter.readOnlyEvents
            .filter { downloadManager != null }
            .mapLatest { id ->

                val uri = withContext(
                    context = dispatchers.defaultDispatcher
                ) {

                    // The lookup runs on the default dispatcher, off the collecting thread.
                    downloadManager?.getUriForDownloadedFile(id)
                }
                    ?: return@mapLatest

                // Downloads with no path or last segment are dropped without publishing anything.
                val uriPath = uri.path ?: return@mapLatest
                val fileName = uri.lastPathSegment ?: return@mapLatest

                val file = File(uriPath)

                // Expose the downloaded file through the app's file provider
                val finalUri = fileManager.getUriForFile(file)

                // Replaces any earlier value, so only the most recent download is exposed.
                fileChooserResult.value = DownloadedFile(uri = finalUri, name = fileName)
            }.launchIn(scope = componentContext.coroutineScope())
    }

    /**
     * Delivers the grant result to every request waiting for the currently requested permissions
     */
    fun onPermissionsResult(grantResult: Int) {

        // A result arriving while no permissions are requested is dropped.
        val requestedPermissions = permissionsFlow.value.takeIf {
            it.isNotEmpty()
        }
            ?: return

        // One grant code applies to every requested permission; a PERMISSION_GRANTED result for a
        // list of two permissions maps both to true.
        val grantResults = requestedPermissions.associateWith {

            grantResult == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Resume the request by returning [grantResults]
         */
        permissionRequester.pendingRequests
            .remove(requestedPermissions)
            ?.forEach {
                // All continuations waiting on this same permission list get the same map;
                // removing the entry first keeps any of them from being resumed again.
                it.resume(value = grantResults)
            }

        /**
         * Publish the permissions of the requests that are still pending
         */
        val nextPermissions = (
            if (permissionRequester.pendingRequests.isNotEmpty()) {
                // Only the first remaining request's permissions are published, so its key
                // matches the next result.
                permissionRequester.pendingRequests.keys.first()
            } else {
                emptyList()
            }
            ).toImmutableList()

        // An empty list is published when no requests remain.
        permissionRequester.permissionFlow.value = nextPermissions
    }

    // What the web screen (app/util/AppUtils.kt WebViewMessageHost) shows of this component: the last finished download;
    // no prompt, dialog or message is raised here.
    override val prompts: StateFlow<Any?> = MutableStateFlow(null)
    override val dialogs: StateFlow<DialogState?> = MutableStateFlow(null)
    override val messages: StateFlow<Any?> = MutableStateFlow(null)
    override val downloads: StateFlow<DownloadInfo?> = fileChooserResults
        .map { file -> file?.let { DownloadInfo(it.name, it.uri) } }
        .stateIn(componentContext.coroutineScope(), SharingStarted.Eagerly, null)

    /** Back is the screen's (its scaffold goes back in the page, else closes); this one stays off. */
    override val backCallback = BackCallback(isEnabled = false) {}
    override val webState = object : BrowserWebState {
        override val isLoading: StateFlow<Boolean> = MutableStateFlow(false)
    }
    override val jsBridge = JsBridge()

    override fun onDownloadShown() {
        fileChooserResult.value = null
    }

    override fun onMessageShown() = Unit

    override fun onPromptConfirmed() = Unit

    override fun onPromptDismissed() = Unit

    override fun onDialogResult(result: Any?) = Unit
}
