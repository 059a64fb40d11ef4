package app.ui.util

import app.dispatch.DeepLink
import java.net.URI

object ComposeHelpers {
    /** The URL as a [DeepLink], or null when it is not a valid URI. */
    fun parseOrNull(url: String): DeepLink? =
        runCatching { URI(url) }.map { DeepLink(url) }.getOrNull()
}
