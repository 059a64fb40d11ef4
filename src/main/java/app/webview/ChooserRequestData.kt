/*
 * Picker configuration: which visual media type to request and whether several items may be
 * chosen.
 */
package app.webview

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

internal data class ChooserRequestData(
    val mediaType: PickVisualMedia.VisualMediaType,
    val multiple: Boolean,
) : ChooserMediaConfig {
    override fun toString(): String = "RequestData(mediaType=$mediaType, multiple=$multiple)"
}
