/*
 * WebChromeClient that routes WebView prompts into app code. Geolocation and media-capture
 * requests are mapped to PermissionType values, asked through PermissionRequester on a coroutine,
 * and answered to the WebView only after the result arrives. A type missing from the result map
 * counts as denied. File chooser requests are passed straight to the injected file chooser.
 */
package app.webview

import android.content.Context
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebChromeClient as BaseWebChromeClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import permissions.PermissionType
import app.webview.FileChooserHandler as WebFileChooser

class WebChromeClientDelegate(
    private val fileChooser: WebFileChooser,
    private val permissionRequester: PermissionRequester,
    private val scope: CoroutineScope,
) : BaseWebChromeClient() {

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback
    ) {
        scope.launch {
            val result = permissionRequester.requestPermissions(listOf(PermissionType.ACCESS_COARSE_LOCATION))
            val granted = result[PermissionType.ACCESS_COARSE_LOCATION] ?: false
            // Passing false as retain means the decision is not remembered, so the next
            // geolocation request prompts again.
            callback.invoke(
                origin,
                granted,
                false
            )
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // Requests without an origin or with no resources are refused before any permission is
        // asked.
        if (request.origin == null || request.resources.isEmpty()) {
            request.deny()
            return
        }

        // The two lists are filled in step, so granted resources always match the permissions
        // actually asked for.
        val requestedPermissions = mutableListOf<PermissionType>()
        val requestedResources = mutableListOf<String>()

        val isMicrophoneRequested = request.resources.isNotEmpty() &&
                request.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        if (isMicrophoneRequested) {
            requestedPermissions.add(PermissionType.RECORD_AUDIO)
            requestedResources.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        }

        val isCameraRequested = request.resources.isNotEmpty() &&
                request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        if (isCameraRequested) {
            requestedPermissions.add(PermissionType.CAMERA)
            requestedResources.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        }

        if (requestedPermissions.isNotEmpty()) {
            scope.launch {
                val permissionResults = permissionRequester.requestPermissions(requestedPermissions)
                // Every asked permission must map to true. Example: audio and video requested,
                // microphone granted but camera denied, so the whole request is denied and no
                // partial grant is made.
                val permissionsGranted = requestedPermissions.all { permissionResults[it] == true }

                if (permissionsGranted) {
                    request.grant(requestedResources.toTypedArray())
                } else {
                    request.deny()
                }
            }
        } else {
            // Reached when only other resource types were requested, which are always denied.
            request.deny()
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ): Boolean {
        val context: Context = webView.context
        fileChooser.onShowFileChooser(context, fileChooserParams, filePathCallback)
        // Returning true tells the WebView that the callback will be answered later by the file
        // chooser.
        return true
    }
}
