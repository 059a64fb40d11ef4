/*
 * Reads the first cached app-data value and reports true only while its last displayed version is
 * below 1, for example 0.
 */
package app.whatsnew

import app.appdata.AppData
import app.appdata.AppDataRepository
import kotlinx.coroutines.flow.first

class ShouldShowWhatsNewUseCase(
    @JvmField val appDataRepository: AppDataRepository
) {
    suspend fun shouldShow(): Boolean {
        val appData: AppData = appDataRepository.cache.first()
        return appData.lastDisplayedWhatsNewVersion < 1L
    }
}
