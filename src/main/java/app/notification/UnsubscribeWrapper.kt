/*
 * Sends a delete-subscription request carrying the held token and account through the repository's
 * API service, returning the response or the caught failure as a Result.
 */
package app.notification

import app.util5.runSuspendCatching
import de.jensklingenberg.ktorfit.Response
import kotlinx.coroutines.CoroutineScope

class UnsubscribeWrapper(
    private val client: NotificationSubscriptionRepository,
    private val token: String,
    private val account: String?
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Response<*>> {
        return runSuspendCatching(false) {
            client.notificationApiProvider.getOrCreateService().deleteSubscription(UnsubscribeBody(token, account))
        }
    }
}
