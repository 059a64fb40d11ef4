/*
 * Holds one token and, when run as a preferences edit block, stores it under the token key;
 * PushTokenStore passes it to dataStore.edit.
 */
package app.notification

import androidx.datastore.preferences.core.MutablePreferences

class SaveTokenEdit(private val token: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(data: MutablePreferences) {
        val value = token
        data[NotificationDataStore.Keys.tokenKey] = value
    }
}
