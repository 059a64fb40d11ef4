/*
 * Turns changes to the "accounts" table into two flows of the newest account. Both come from one
 * shared state started eagerly in mainScope, so the table is observed once however many collectors
 * there are. accountState also suppresses consecutive equal values.
 */
package app.account.sync

import app.db.observeTables
import app.flow2.FlowUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class AccountProvider(
    mainScope: CoroutineScope,
    accountDao: AccountDao
) {
    val accountFlow: AccountFlowMapper
    val accountState: Flow<Account2?>

    init {
        // Shared state of the "accounts" table, re-read whenever the table changes.
        val accounts = FlowUtils.stateIn(
            observeTables(accountDao.database, arrayOf("accounts"), accountDao::latestAccount),
            mainScope,
            SharingStarted.Eagerly,
            QuotaContinuation,
        )
        accountFlow = AccountFlowMapper(accounts, 0)
        accountState = FlowUtils.distinctUntilChanged(AccountFlowMapper(accounts, 1))
    }
}
