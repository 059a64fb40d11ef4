/*
 * Fixed set of three host names grouped as deeplink hosts.
 */
package app.deeplink

object DeeplinkHosts {
    val DEEPLINKS_HOSTS =
        setOf("go.walletapp.example", "walletapp.vendor.example", "funds.walletapp.example")
}
