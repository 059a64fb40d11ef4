package webview

import android.webkit.WebChromeClient.FileChooserParams
import web.acceptsType

/** Whether the page's chooser accepts media of [type] ("image", "video" or "audio"). */
fun FileChooserParams.supportsMediaType(type: String): Boolean = acceptsType(this, type)
