/*
 * Builds the list of nonzero token balances that one address holds on the current network. It
 * checks each token in Token2.all in turn, one at a time.
 */
package app.prilevo

import app.fees.Address2
import app.math.BigIntegers
import app.ui.compose2.callWithDefaultRetries
import app.util5.AppHelpers
import currency.MoneyFactory
import currency.Money2
import currency.Token2
import kotlinx.coroutines.flow.first

class CallaLinFetchLambda(
    private val provider: CallaLinProvider,
    private val address: Address2
) : suspend () -> List<Money2> {
    override suspend fun invoke(): List<Money2> = buildList {
        // The network is read afresh from networkFlow for each token. If the network changes
        // partway through the loop, tokens may be checked against different networks.
        Token2.all.forEach { nativeToken ->
            val token = nativeToken.addresses.addressFor(provider.netProvider.networkFlow.first())
            // Tokens without a contract on the current network are skipped
            if (token == Address2.ZERO)
                return@forEach
            val balanceOfRequest = AppHelpers.buildBalanceOfRequest(address, token)
            val balance = callWithDefaultRetries(provider.remoteNode, balanceOfRequest)
            // Zero balances are left out, so an address holding nothing gives an empty list.
            if (balance != BigIntegers.ZERO)
                add(MoneyFactory.ofToken(balance, nativeToken))
        }
    }
}
