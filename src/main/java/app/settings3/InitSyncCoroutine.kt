/*
 * Clears stored user preferences, then deletes all account rows and then all contact rows, in that
 * order.
 */
package app.settings3

class InitSyncCoroutine(private val deps: SettingsDependencies) {
    suspend fun run() {
        deps.userPreferencesRepository.clear()
        deps.accountDao.deleteAll()
        deps.contactDao.deleteAll()
    }
}
