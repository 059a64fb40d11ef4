/*
 * Holds one token and, when run as a preferences edit block, stores it under the subscribed-token
 * key, replacing any earlier value.
 */
package app.notification

import androidx.datastore.preferences.core.MutablePreferences

class SetPushTokenEdit(private val token: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(data: MutablePreferences) {
        val value = token
        data[NotificationDataStore.Keys.subscribedTokenKey] = value
    }
}
