/*
 * Fetches one account's balance of one currency on the CPU dispatcher and returns it as a
 * StyleBase result. The network is taken from the first value of netProvider.flow and picks the
 * currency's address. The node is then sent a balance-of request with default retries.
 */
package app.store

import app.coroutines.DispatcherProvider
import app.math.BigIntegers
import app.rpc.subscription.RemoteNode
import app.rpc.subscription.TransactionException
import app.fees.Address2
import app.ui.compose2.callWithDefaultRetries
import app.util5.AppHelpers
import lottie.events.NetProvider
import co.touchlab.kermit.Logger
import currency.Token2
import currency.Token3
import java.math.BigInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class BalanceFetcher(
  private val netProvider: NetProvider,
  private val node: RemoteNode,
  private val dispatchers: DispatcherProvider,
) {

  private val logger = Logger.withTag(tag = "Token")

  suspend fun fetch(account: Address2, currency: Token2): StyleBase {
    return withContext(dispatchers.cpuDispatcher()) {
      try {
        // first() suspends until the flow emits a network, then stops collecting.
        val network = netProvider.flow.first()
        val address = currency.address(network)

        // A zero address yields a zero balance without querying the node
        if (address == Address2.ZERO) return@withContext BalanceSuccess(
          balance = Token3(
            amount = BigIntegers.ZERO,
            currency = currency,
          )
        )
        val balanceOfRequest = AppHelpers.buildBalanceOfRequest(account, address)
        // The node's reply is decoded as a BigInteger and wrapped with the requested currency.
        val balance = callWithDefaultRetries(node, balanceOfRequest)
        val amount = Token3(amount = balance, currency = currency)
        BalanceSuccess(balance = amount)
      } catch (e: TransactionException) {
        logger.e(e) { "Couldn't fetch the balance of $currency token" }
        BalanceFailure(currency, e)
      }
    }
  }
}
