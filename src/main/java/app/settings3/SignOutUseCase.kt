package app.settings3

/**
 * Signs the user out of the wallet; the settings screen (SettingsRootComponent) holds one. The wallet's local data goes:
 * the preferences, the accounts and the contacts.
 */
class SignOutUseCase(private val dependencies: SettingsDependencies) {
    suspend operator fun invoke() {
        InitSyncCoroutine(dependencies).run()
    }
}
