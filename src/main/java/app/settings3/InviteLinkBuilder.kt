package app.settings3

import app.account.sync.AccountProvider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** The invite link from the registration service (CreateInviteLink), made for the account's phone number. */
class InviteLinkBuilder(
    private val inviteLinkApi: InviteLinkApi,
    private val accountProvider: AccountProvider,
) {
    suspend fun buildInviteLink(): String =
        inviteLinkApi.createInviteLink(accountProvider.accountState.filterNotNull().first().phoneNumber)
}
