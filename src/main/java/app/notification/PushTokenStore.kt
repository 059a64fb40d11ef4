package app.notification

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class PushTokenStore(
    private val dataStore: NotificationDataStore
) : TokenStore, PushTokenListener {
    // The token refresh manager hands each new token to its listeners; this one keeps it.
    override suspend fun onNewToken(token: String) = saveToken(token)

    // Writes the token only when it differs from the stored one
    override suspend fun saveToken(token: String) {
        // Reads one snapshot instead of collecting later updates.
        val current = dataStore.data.first()
        if (NotificationDataStore.Keys.getToken(current) == token) return
        dataStore.edit(SaveTokenEdit(token))
    }
}
