package app.webview

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest

/**
 * Prepare and launch system photo picker for image and video selection.
 */
internal class LaunchPickerCoroutine(
    private val launcher: ActivityResultLauncher<PickVisualMediaRequest>,
    private val requestData: ChooserRequestData,
) {
    /**
     * Launches with the request's media type; the result arrives through the launcher's registered
     * callback.
     */
    fun invokeSuspend() {
        launcher.launch(
            PickVisualMediaRequest(mediaType = requestData.mediaType),
        )
    }
}
