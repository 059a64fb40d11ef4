package app.data

import app.notification.JsonSerializer
import app.push.PnsRepository
import pns.PushRequest

class DappStoreAdapter(val repository: PnsRepository) : JsonSerializer {
    override suspend fun save(value: String) {
        // The second PushRequest field is always null when saving through this adapter.
        repository.dataStore.update(PushRequest(value, null))
    }
}
