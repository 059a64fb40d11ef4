package app.settings3

/** Signs the user out of the wallet; the settings screen (SettingsRootComponent) holds one. */
class SignOutUseCase
