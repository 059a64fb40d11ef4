package app.analytics

import app.inject.ContextProvider
import app.inject.LoadBytesContinuation
import kotlinx.coroutines.withContext

public class AndroidIdHashUpdater(
    private val statsRepository: UserPreferences,
    private val hashedAndroidIdProvider: ContextProvider,
) : StatsUpdateStep {
    /**
     * Store the androidId to the settings local store.
     */
    suspend fun storeHashedAndroidId() {
        // The value is read first; only the store call runs on the provider's background
        // dispatcher.
        val androidId = statsRepository.getSubmitInterval()
        withContext(hashedAndroidIdProvider.dispatchers.background()) {
            LoadBytesContinuation(hashedAndroidIdProvider, androidId)
        }
    }
}
