package app.whatsnew

import app.appdata.AppData
import app.appdata.AppDataRepository

class ShouldShowWhatsNewUseCase(
    @JvmField val appDataRepository: AppDataRepository
) {
    suspend fun shouldShow(): Boolean {
        val appData = Jc.r_2.m(appDataRepository.cache) as AppData
        // This is true only while the stored version is 0 or below.
        return appData.lastDisplayedWhatsNewVersion < 1L
    }
}
