package app.notification

import app.util.suspendRunCatching
import kotlinx.coroutines.CoroutineScope

class SubscribeAndSendRunner(
    private val service: NotificationSubscriptionRepository,
    private val token: String,
    private val account: String,
) {

    /**
     * Builds the subscribe body, which reads the current network, and then sends it through the
     * service.
     */
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) = suspendRunCatching(false) {
        val body = service.subscriptionRequester.requestSubscription(token, account)
        service.serviceProvider.getService().subscribe(body)
    }
}
