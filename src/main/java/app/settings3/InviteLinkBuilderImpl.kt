package app.settings3

import app.account.sync.AccountProvider
import app.deeplink.InviteLink
import app.di.DynamicLinkConstants
import app.di.DynamicLinkProvider
import app.work.toDeepLink
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The invite link as a Firebase dynamic link around the app's invite URL, whose referrer is the account's address
 * (what the app reads back from an opened invite link). When no short link is made, the invite URL itself is given.
 */
class InviteLinkBuilderImpl(
    private val dynamicLinkProvider: DynamicLinkProvider,
    private val accountProvider: AccountProvider,
) {
    suspend fun buildInviteLink(): String {
        val account = accountProvider.accountState.filterNotNull().first()
        val deepLink = "${InviteLink.inviteUrl.url}?referrer=${account.address.toHexString()}".toDeepLink()
        val shortLink = dynamicLinkProvider.buildDynamicLink(deepLink, DynamicLinkConstants.EMBEDDED_LINK_DATA).createShortLink()
        return (shortLink ?: deepLink).url
    }
}
