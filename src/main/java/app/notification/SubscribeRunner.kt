/*
 * Removes the push subscription for the given token and account by sending an UnsubscribeBody
 * through the API service's deleteSubscription; no chain or product data is sent.
 */
package app.notification

import app.util5.runSuspendCatching
import kotlinx.coroutines.CoroutineScope

internal class SubscribeRunner(
    private val service: NotificationSubscriptionRepository,
    private val token: String,
    private val account: String,
) {

    suspend operator fun invoke(
        scope: CoroutineScope,
    ) = runSuspendCatching(false) {
        val body = UnsubscribeBody(token = token, account = account)
        service.notificationApiProvider.getOrCreateService().deleteSubscription(body)
    }
}
