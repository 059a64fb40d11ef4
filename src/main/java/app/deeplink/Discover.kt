/*
 * Deeplink target with no data and a single discover URL.
 */
package app.deeplink

import app.work.toDeepLink

data object Discover : DeeplinkTarget {
    val discoverUrl = "https://go.walletapp.example/discover".toDeepLink()
}
