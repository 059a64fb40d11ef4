/*
 * Reads a value from user preferences and passes it with the context provider to loadBytes,
 * running on the provider's background dispatcher.
 */
package app.analytics

import app.inject.ContextProvider
import app.inject.loadBytes
import kotlinx.coroutines.withContext

public class AndroidIdHashUpdater(
    private val statsRepository: UserPreferences,
    private val hashedAndroidIdProvider: ContextProvider,
) : StatsUpdateStep {
    /**
     * Store the androidId to the settings local store.
     */
    suspend fun storeHashedAndroidId(): String {
        val androidId = statsRepository.getSubmitInterval()
        // The caller's dispatcher is left free, and the block's string result becomes the return
        // value.
        return withContext(hashedAndroidIdProvider.dispatchers.background()) {
            loadBytes(hashedAndroidIdProvider, androidId)
        }
    }
}
