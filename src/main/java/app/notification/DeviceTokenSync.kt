/*
 * Brings the notification topic for a wallet in line with the subscription cached in the
 * notification data store, using the stored push token. A changed wallet unsubscribes the old
 * address topic and subscribes the new one. An unchanged wallet refreshes the subscription, and
 * subscribes again when the refresh reports pending.
 */
package app.notification

import app.fees.HexNumber
import kotlinx.coroutines.flow.first

// Orchestrates notification topic adds/removals as local wallet state changes.
class DeviceTokenSync(
    private val manager: NotificationManager,
) {
    suspend operator fun invoke(walletAddress: HexNumber?) {
        val data = manager.dataStore.data.first()
        // Without a stored push token nothing can be subscribed, so the call ends here.
        val messageToken = data[NotificationDataStore.subscribedTokenKey] ?: return
        val currentWalletAddress = walletAddress?.toHexString()
        val subWalletAddress = data[NotificationDataStore.subscribedWalletAddressKey]
        val subVersion = data[NotificationDataStore.subscribedProtocolVersionKey]

        if (currentWalletAddress == null && subWalletAddress == null) return

        // Wallet identity differs from subscription, update it
        if (currentWalletAddress != subWalletAddress) {
            // Old wallet is removed if it exists
            subWalletAddress?.let {
                // Example: current wallet 0xA with stored 0xB unsubscribes topic 0xB, then
                // subscribes 0xA with the same push token.
                manager.notificationSubscriber.unsubscribeTopic(messageToken, subWalletAddress)
            }

            currentWalletAddress?.let {
                manager.notificationSubscriber.subscribeTopic(messageToken, currentWalletAddress)
            }
        } else {
            // Attempt to update data
            if (currentWalletAddress == null) return
            val result =
                manager.notificationSubscriber.refreshSubscription(
                    messageToken,
                    currentWalletAddress,
                )
            if (result is SyncPending) {
                manager.notificationSubscriber.subscribeTopic(messageToken, currentWalletAddress)
            }
        }
    }
}
