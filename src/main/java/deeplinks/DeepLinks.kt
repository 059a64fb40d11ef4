package deeplinks

import app.dispatch.DeepLink
import java.util.Locale

/** The rules for links the app opens itself. */
object DeepLinks {
    /** A link is the app's own when it has a web scheme and a host. */
    fun isDeepLink(url: DeepLink): Boolean = url.scheme != null && url.host.isNotEmpty()

    /** The link with its scheme and host in lower case, the rest as it is. */
    fun normalize(url: DeepLink): DeepLink {
        val schemeEnd = url.url.indexOf("://")
        if (schemeEnd < 0) return url
        val hostEnd = url.url.indexOfAny(charArrayOf('/', '?', '#'), schemeEnd + 3).let { if (it < 0) url.url.length else it }
        return DeepLink(url.url.substring(0, hostEnd).lowercase(Locale.ROOT) + url.url.substring(hostEnd))
    }
}
