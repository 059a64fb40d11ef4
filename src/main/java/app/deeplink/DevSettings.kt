/*
 * Deeplink target with no data and a single dev URL.
 */
package app.deeplink

import app.work.toDeepLink

data object DevSettings : DeeplinkTarget {
    val devUrl = "https://go.walletapp.example/dev".toDeepLink()
}
