package app.velmerix.ui

import app.appdata.AmountUpdateLambda

// Writes the current time into the app data store.
class InitialDelayCoroutine(
    private val owner: VelmeRixComponent,
) {
    suspend fun run() {
        // Time is read once, before the store update starts.
        val now = System.currentTimeMillis()
        owner.appDataRepository.appDataStore.updateData(AmountUpdateLambda(now, null) as suspend (app.appdata.AppDataProto) -> app.appdata.AppDataProto)
    }
}
