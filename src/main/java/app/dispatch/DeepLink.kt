package app.dispatch

import http.UrlScheme
import java.net.URI
import java.net.URLDecoder

// An app link as its string, with the parts the router reads.
data class DeepLink(val url: String) {
    private val uri: URI by lazy { URI(url) }

    val value: String get() = url

    val scheme: UrlScheme? get() = UrlScheme.entries.firstOrNull { it.name.equals(uri.scheme, ignoreCase = true) }

    val host: String get() = uri.host.orEmpty()

    val path: String get() = uri.path.orEmpty().takeIf { it != "/" }.orEmpty()

    val fragment: String get() = uri.fragment.orEmpty()

    val parameters: Map<String, String>
        get() = uri.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val name = it.substringBefore("=")
            val value = it.substringAfter("=", "")
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    /** The link without its query and fragment (scheme, host and path), to compare links by where they point. */
    fun baseUrl(): String = url.substringBefore('#').substringBefore('?')

    override fun toString(): String = url
}
