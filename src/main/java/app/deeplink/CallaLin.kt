/*
 * Deeplink target holding a compressed mnemonic string, matched by a cash path URL or a bare host
 * URL.
 */
package app.deeplink

import app.work.toDeepLink

data class CallaLin(
    val compressedMnemonic: String,
) : DeeplinkTarget {
    companion object {
        val cashUrl = "https://go.walletapp.example/cash".toDeepLink()
        val cashHostUrl = "https://funds.walletapp.example".toDeepLink()
    }
}
