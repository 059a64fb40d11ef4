package app.di2

import app.appdata.AppDataRepository
import app.appdata.ConfigLambda
import app.deeplink.UtmData

/**
 * Stores the given UTM data (if any) in the app data repository, then applies a second
 * update to the repository.
 */
class StartupTask(
    private val utmData: UtmData?,
    private val components: StartupComponents,
) {
    suspend fun run() {
        val repo = components.appDataRepository
        // With null utmData only the ConfigLambda update below runs.
        utmData?.let { repo.updateData { copy(latest_utm_data = AppDataRepository.of(it)) } }
        repo.updateData(ConfigLambda(5))
    }
}
