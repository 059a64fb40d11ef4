package app.developer

/** What the developer settings screen shows: [SettingsLoading] until the settings are read, then [Preferences]. */
interface SettingsState
