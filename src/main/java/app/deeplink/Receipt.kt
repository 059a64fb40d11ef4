/*
 * Deeplink target naming an entry by its HexQuantity hash plus a celebrate flag, reached through
 * the receipt URL.
 */
package app.deeplink

import app.fees.HexQuantity
import app.work.toDeepLink

data class Receipt(
    val hash: HexQuantity,
    val celebrate: Boolean,
) : DeeplinkTarget {
    companion object {
        val receiptUrl = "https://go.walletapp.example/receipt".toDeepLink()
    }
}
