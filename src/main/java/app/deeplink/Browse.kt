/*
 * Deeplink target wrapping another link to open, with a browse URL on each of two hosts.
 */
package app.deeplink

import app.dispatch.DeepLink
import app.work.toDeepLink

data class Browse(
    val url: DeepLink,
) : DeeplinkTarget {
    companion object {
        val browseUrl = "https://go.walletapp.example/browse".toDeepLink()
        val cashBrowseUrl = "https://funds.walletapp.example/browse".toDeepLink()
    }
}
