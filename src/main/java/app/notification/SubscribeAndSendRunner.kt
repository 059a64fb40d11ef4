/*
 * Builds a subscription body from the stored token and account through the repository's request
 * builder, then sends it to the API service as a subscription update.
 */
package app.notification

import app.util5.runSuspendCatching
import kotlinx.coroutines.CoroutineScope

class SubscribeAndSendRunner(
    private val service: NotificationSubscriptionRepository,
    private val token: String,
    private val account: String,
) {

    suspend operator fun invoke(
        scope: CoroutineScope,
    ) = runSuspendCatching(false) {
        val body = service.requestBuilder.requestSubscription(token, account)
        service.notificationApiProvider.getOrCreateService().updateSubscription(body)
    }
}
