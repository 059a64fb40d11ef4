/*
 * Writes the subscribed token, wallet address and protocol version into the receiver
 * MutablePreferences, recording what the current subscription was made with.
 */
package app.notification

import androidx.datastore.preferences.core.MutablePreferences
import app.notification.NotificationDataStore.Keys.subscribedProtocolVersionKey
import app.notification.NotificationDataStore.Keys.subscribedTokenKey
import app.notification.NotificationDataStore.Keys.subscribedWalletAddressKey

class SubscriptionRequestConfigurer(
    private val token: String,
    private val address: String,
) {

    suspend operator fun MutablePreferences.invoke() {
        this[subscribedTokenKey] = token
        this[subscribedWalletAddressKey] = address
        // This matches the default protocolVersion of 2 sent in SubscribeBody.
        this[subscribedProtocolVersionKey] = 2
    }
}
