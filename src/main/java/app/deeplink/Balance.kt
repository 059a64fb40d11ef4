/*
 * Deeplink target with no data, reachable from two URLs on different hosts.
 */
package app.deeplink

import app.work.toDeepLink

data object Balance : DeeplinkTarget {
    val balanceUrl = "https://go.walletapp.example/balance".toDeepLink()

    val cashBalanceUrl = "https://funds.walletapp.example/balance".toDeepLink()
}
