package app.notification

import app.storage.edit
import kotlinx.coroutines.flow.first

class PushTokenStore(
    private val dataStore: NotificationDataStore
) : TokenStore {
    // Writes the token only when it differs from the stored one
    override suspend fun saveToken(token: String) {
        // Reads one snapshot instead of collecting later updates.
        val current = dataStore.getDataStore().data.first()
        if (NotificationDataStore.Keys.getToken(current) == token) return
        dataStore.edit(SaveTokenEdit(token))
    }
}
