/*
 * Builds a SubscribeBody with a fixed coinType of 60, the configured product name, and the chain
 * id of the current network.
 */
package app.notification

import lottie.events.NetProvider
import kotlinx.coroutines.flow.first

class SubscriptionRequester(
    private val productName: String,
    private val netProvider: NetProvider,
) {
    suspend fun requestSubscription(token: String, account: String) = SubscribeBody(
        token = token,
        coinType = 60,
        chainId = netProvider.networkFlow.first().chainId,
        account = account,
        product = productName,
    )
}
