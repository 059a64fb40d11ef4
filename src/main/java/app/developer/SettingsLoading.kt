package app.developer

/** The developer settings screen's state until the settings and the installation id are first read. */
object SettingsLoading : SettingsState
