/*
 * Deeplink target with no data and a single invite_friends URL.
 */
package app.deeplink

import app.work.toDeepLink

data object InviteFriends : DeeplinkTarget {
    val inviteFriendsUrl = "https://go.walletapp.example/invite_friends".toDeepLink()
}
