/*
 * Reconciles the stored push token with a new message token for the current account's
 * wallet-address topic. It does nothing when no account, address or hex form is available.
 */
package app.notification

import kotlinx.coroutines.flow.first

internal class TopicSyncJob(
    private val repository: NotificationManager,
) {
    suspend operator fun invoke(messageToken: String?) {
        val account = repository.accountProvider.accountFlow.first() ?: return
        val address = account.address ?: return
        val walletAddress = address.toHexString() ?: return
        val data = repository.dataStore.data.first()

        val currentToken = data[NotificationDataStore.subscribedTokenKey]
        // Equal tokens, both null included, end the call. When exactly one is null, the old
        // token's topic is dropped and/or the new one is subscribed.
        if (messageToken == currentToken) return else if (messageToken == null || currentToken == null) {
            // unsubscribe from token if one exists
            if (currentToken != null) repository.notificationSubscriber.unsubscribeTopic(
                pushToken = currentToken,
                topic = walletAddress,
            )
            // subscribe to topic if token non-null
            if (messageToken != null) repository.notificationSubscriber.subscribeTopic(
                pushToken = messageToken,
                topic = walletAddress,
            )
            return
        }

        // updates subscription with new token
        when (repository.notificationSubscriber.updateToken(currentToken, messageToken)) {
            SyncSuccess.Failure -> return
            SyncSuccess.Success -> return
            // Pending means the backend had no subscription for the old token, so the topic is
            // subscribed afresh under the new token.
            SyncPending.Pending -> {
                repository.notificationSubscriber.subscribeTopic(messageToken, walletAddress)
            }
        }
    }
}
