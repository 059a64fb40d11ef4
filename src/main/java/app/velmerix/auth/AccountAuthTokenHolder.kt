/*
 * Reads the auth token from the first account the provider emits, and clears it in the DAO only
 * while the stored token still equals the rejected one.
 */
package app.velmerix.auth

import app.account.sync.AccountDao
import app.account.sync.AccountProvider
import kotlinx.coroutines.flow.first

class AccountAuthTokenHolder(
    private val accountProvider: AccountProvider,
    private val accountDao: AccountDao
) : AuthTokenHolder {

    override suspend fun loadAuthToken(): String? = accountProvider.accountFlow.first()?.authToken

    override suspend fun invalidateAuthToken(token: String) {
        val account = accountProvider.accountFlow.first() ?: return
        // Skipping a mismatched token keeps a newer token, stored since the request, from being
        // cleared.
        if (account.authToken != token) return

        accountDao.updateAuthToken(account.id, null)
    }
}
