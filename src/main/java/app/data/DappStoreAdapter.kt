package app.data

import app.notification.PushTokenListener
import app.push.PnsRepository

class DappStoreAdapter(val repository: PnsRepository) : PushTokenListener {
    override suspend fun onNewToken(value: String) {
        // The new token becomes the PNS store's FCM token; its other fields stay.
        repository.dataStore.updateData { it.copy(fcmToken = value) }
    }
}
