/*
 * Exposes toWebUrl's Uri-to-DeepLink conversion as an object method, and it never returns null.
 */
package links

import android.net.Uri
import app.dispatch.DeepLink

object UriUrls {
    fun toUrl(uri: Uri): DeepLink? = uri.toWebUrl()
}
