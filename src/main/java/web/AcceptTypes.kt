package web

import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient.FileChooserParams

/**
 * Whether the chooser accepts media of [type] ("image", "video" or "audio"): an empty accept list or a wildcard
 * accepts everything; an extension (".png") counts by its mime type.
 */
fun acceptsType(params: FileChooserParams, type: String): Boolean {
    val mimeTypes = params.acceptTypes
        .map { if (it.startsWith(".")) MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.removePrefix(".")) else it }
        .filterNotNull()
        .filter { it.isNotBlank() }
    return mimeTypes.isEmpty() || mimeTypes.any { it == "*/*" || it.startsWith("$type/") }
}
