/*
 * Sealed base type holding the invite URL; it is not itself a deeplink target.
 */
package app.deeplink

import app.work.toDeepLink

sealed class InviteLink {
    companion object {
        val inviteUrl = "https://go.walletapp.example/invite".toDeepLink()
    }
}
