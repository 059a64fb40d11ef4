/*
 * Deeplink target carrying a token list, reached through the add_cash URL.
 */
package app.deeplink

import app.work.toDeepLink
import currency.Token2

data class AddCash(
    val tokens: List<Token2>,
) : DeeplinkTarget {
    companion object {
        val addCashUrl = "https://go.walletapp.example/add_cash".toDeepLink()
    }
}
