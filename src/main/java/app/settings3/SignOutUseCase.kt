package app.settings3

/** Signs the user out of the wallet; the settings screen (SettingsRootComponent) holds one. */
class SignOutUseCase {
    /** The settings row's call; the wipe it runs (InitSyncCoroutine over SettingsDependencies) is joined in issue 46. */
    suspend operator fun invoke() {}
}
