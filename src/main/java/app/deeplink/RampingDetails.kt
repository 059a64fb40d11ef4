/*
 * Deeplink target carrying a ramping record id, reached through the ramping details URL.
 */
package app.deeplink

import app.work.toDeepLink

data class RampingDetails(
    val id: String,
) : DeeplinkTarget {
    companion object {
        val detailsUrl = "https://go.walletapp.example/ramping/details".toDeepLink()
    }
}
