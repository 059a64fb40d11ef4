/*
 * Answers the Callback phone-number query from the first account the provider's flow emits, or
 * null.
 */
package app.data

import app.account.sync.AccountProvider
import app.model.Callback
import kotlinx.coroutines.flow.firstOrNull

class AccountInteractor(val accountProvider: AccountProvider) : Callback {
    override suspend fun fetchPhoneNumber(): String? {
        return accountProvider.accountFlow.firstOrNull()?.phoneNumber
    }
}
