/*
 * Deeplink target with no data and a single qr URL.
 */
package app.deeplink

import app.work.toDeepLink

data object Qr : DeeplinkTarget {
    val qrUrl = "https://go.walletapp.example/qr".toDeepLink()
}
