package app.settings2

import app.inject.AppConfiguration

/** Decides whether a developer setting is available in the given app configuration. */
interface SettingCheck {
    fun matches(configuration: AppConfiguration): Boolean
}
