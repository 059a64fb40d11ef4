package app.notification

import de.jensklingenberg.ktorfit.Response

/**
 * The notification subscription backend (v2/subscriptions/v2/...), one call per path; each answers
 * with the plain HTTP response.
 */
interface NotificationApi {
    suspend fun refreshSubscription(account: RefreshSubscriptionBody): Response<Unit>

    suspend fun updateSubscription(account: SubscribeBody): Response<Unit>

    suspend fun registerPushToken(body: UpdateSubscriptionBody): Response<Unit>

    suspend fun deleteSubscription(body: UnsubscribeBody): Response<Unit>
}
