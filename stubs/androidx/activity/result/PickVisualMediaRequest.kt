// Stands in for androidx.activity.result.PickVisualMediaRequest (androidx.activity, not served): the photo picker's request, holding the media type to show.
package androidx.activity.result

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class PickVisualMediaRequest(val mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo)
