package app.notification

import app.coroutines.DispatcherProvider
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.withContext

// Synchronizes notification subscriptions with the backend and caches the latest
// subscription state in the local data store.
class NotificationSubscriptionRepository(
    private val dispatchers: DispatcherProvider,
    private val dataStore: NotificationDataStore,
    internal val notificationApiProvider: KtorfitServiceProvider,
    internal val requestBuilder: SubscriptionRequester,
) {
    // Moves the subscription from the old push token to the new one; reports pending when the
    // backend has no subscription for the old token.
    suspend fun updateToken(
        oldPushToken: String,
        newPushToken: String,
    ): SyncResult {
        val response =
            withContext(dispatchers.cpuDispatcher()) {
                // runCatching turns any thrown error from creating the service or from the request
                // into null, so the caller sees a plain Failure.
                runCatching {
                    // Create the service instance on a different thread.
                    val notificationApi = notificationApiProvider.getOrCreateService()
                    notificationApi.registerPushToken(UpdateSubscriptionBody(oldPushToken, newPushToken))
                }
            }.getOrNull()

        if (response == null) return SyncSuccess.Failure

        when (response.code) {
            // A 404 means the backend has no subscription for the old token. The pending token
            // update is cleared and Pending is returned so the caller subscribes again with the
            // new token.
            404 -> {
                dataStore.edit { it.remove(NotificationDataStore.subscribedTokenKey) }
                return SyncPending.Pending
            }
            in 200..299 -> {
                // Only a 2xx response stores the new token. Other codes fall through without
                // touching the cache.
                dataStore.edit(SetPushTokenEdit(newPushToken))
            }
            else -> {}
        }

        // For every code other than 404, isSuccessful alone decides between Success and Failure.
        return when (response.isSuccessful) {
            true -> SyncSuccess.Success
            false -> SyncSuccess.Failure
        }
    }

    // Adds a topic for the current push token and caches it on success.
    suspend fun subscribeTopic(
        pushToken: String,
        topic: String,
    ): SyncResult {
        val response =
            withContext(dispatchers.cpuDispatcher()) {
                runCatching {
                    // Create the service instance on a different thread.
                    val notificationApi = notificationApiProvider.getOrCreateService()
                    notificationApi.updateSubscription(requestBuilder.requestSubscription(pushToken, topic))
                }
            }.getOrNull()

        // The cache is written only after the backend accepts the topic, so a failed request
        // leaves the local state as it was.
        if (response == null || !response.isSuccessful) return SyncSuccess.Failure

        // The token is stored together with the topic so the cache records which token the
        // topic belongs to.
        dataStore.edit { with(SubscriptionRequestConfigurer(pushToken, topic)) { it() } }

        return SyncSuccess.Success
    }

    // Removes a topic for the current push token and clears cached subscriptions on success.
    suspend fun unsubscribeTopic(
        pushToken: String,
        topic: String,
    ): SyncResult {
        val response =
            withContext(dispatchers.cpuDispatcher()) {
                runCatching {
                    // Create the service instance on a different thread.
                    val notificationApi = notificationApiProvider.getOrCreateService()
                    notificationApi.deleteSubscription(UnsubscribeBody(pushToken, topic))
                }
            }.getOrNull()

        if (response == null || !response.isSuccessful) return SyncSuccess.Failure

        dataStore.edit {
            // This clears the whole cached subscription, including the stored token, not just this
            // topic.
            it.remove(NotificationDataStore.subscribedTokenKey)
            it.remove(NotificationDataStore.subscribedWalletAddressKey)
            it.remove(NotificationDataStore.subscribedProtocolVersionKey)
        }

        return SyncSuccess.Success
    }

    // Checks the subscription with the backend; a missing subscription (404) clears the cached
    // state and is reported as pending.
    suspend fun refreshSubscription(
        pushToken: String,
        walletAddress: String,
    ): SyncResult {
        val response =
            withContext(dispatchers.cpuDispatcher()) {
                runCatching {
                    // Create the service instance on a different thread.
                    val notificationApi = notificationApiProvider.getOrCreateService()
                    notificationApi.refreshSubscription(RefreshSubscriptionBody(pushToken, walletAddress))
                }
            }.getOrNull()

        if (response == null) return SyncSuccess.Failure

        // Only a 404 changes the cache. Any other response returns straight away with Success or
        // Failure.
        if (response.code != 404) {
            return when (response.isSuccessful) {
                true -> SyncSuccess.Success
                false -> SyncSuccess.Failure
            }
        }

        dataStore.edit {
            it.remove(NotificationDataStore.subscribedWalletAddressKey)
            it.remove(NotificationDataStore.subscribedProtocolVersionKey)
        }

        // Pending tells the caller the subscription is gone and should be created again.
        return SyncPending.Pending
    }
}
