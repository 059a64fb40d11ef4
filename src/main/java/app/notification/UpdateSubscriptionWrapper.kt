/*
 * Sends the old and new tokens to the push-token registration endpoint through the repository's
 * API service, returning the response or the caught failure as a Result.
 */
package app.notification

import app.util5.runSuspendCatching
import de.jensklingenberg.ktorfit.Response
import kotlinx.coroutines.CoroutineScope

class UpdateSubscriptionWrapper(
    private val client: NotificationSubscriptionRepository,
    private val oldToken: String,
    private val newToken: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Response<*>> {
        return runSuspendCatching(false) {
            client.notificationApiProvider.getOrCreateService().registerPushToken(UpdateSubscriptionBody(oldToken, newToken))
        }
    }
}
