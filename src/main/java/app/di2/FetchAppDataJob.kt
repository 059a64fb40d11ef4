package app.di2

import kotlinx.coroutines.flow.first

/** Returns whether the install referrer was already read, taken from the first app data value. */
class FetchAppDataJob(private val components: StartupComponents) {
    suspend fun run(): Boolean {
        val repo = components.appDataRepository
        // Waits for the first emission of the cache and ignores any later ones.
        val data = repo.cache.first()
        return data.didReadInstallReferrer
    }
}
