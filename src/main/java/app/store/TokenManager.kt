/*
 * Syncs balances into the tokens table. Each sync launches a coroutine in mainScope that reads the
 * current account, fetches one currency's balance and upserts it. syncAll starts one such job per
 * Token2 entry, in no set order.
 */
package app.store

import app.account.sync.AccountProvider
import app.coroutines.DispatcherProvider
import co.touchlab.kermit.Logger
import currency.Token2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TokenManager(
  private val mainScope: CoroutineScope,
  private val fetchBalance: BalanceFetcher,
  private val accountProvider: AccountProvider,
  private val tokenDao: TokenDao,
  private val dispatchers: DispatcherProvider,
) {
  private val logger = Logger.withTag("Token")

  suspend fun save(token: Token) {
    try {
      tokenDao.upsertToken(token)
    } catch (e: RuntimeException) {
      logger.e(e) { "Couldn't save the token: $token" }
    }
  }

  fun syncCurrency(currency: Token2) {
    mainScope.launch(dispatchers.cpuDispatcher()) {
      // The job ends without writing when there is no account or the result's origin is null.
      val account = accountProvider.accountFlow.first() ?: return@launch
      val balance = fetchBalance.fetch(account = account.address, currency = currency).origin ?: return@launch
      val token = Token(accountId = account.id, money = balance)
      save(token)
    }
  }

  fun syncAll() {
    Token2.entries.forEach(::syncCurrency)
  }
}
