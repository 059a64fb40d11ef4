package app.account.sync

import app.auth.WalletScreens
import app.flow2.FlowUtils
import app.flow2.InteractionTracker
import app.flow2.ValueStream
import app.home.DependencyLambda
import kotlinx.coroutines.CoroutineScope

class AccountProvider(
    mainScope: CoroutineScope,
    accountDao: AccountDao
) {
    val accountFlow: AccountFlowMapper
    val accountState: ValueStream

    init {
        // Shared state of the "accounts" table, re-read whenever the table changes.
        val accounts = FlowUtils.stateIn(
            WalletScreens.observeTables(accountDao.database, arrayOf("accounts"), DependencyLambda(11)),
            mainScope,
            InteractionTracker.started,
            QuotaContinuation,
        )
        // Both mappers read the same shared state, so the table is observed once. accountState
        // also drops consecutive equal values.
        accountFlow = AccountFlowMapper(accounts, 0)
        accountState = FlowUtils.distinctUntilChanged(AccountFlowMapper(accounts, 1))
    }
}
