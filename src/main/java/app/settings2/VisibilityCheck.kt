package app.settings2

import app.inject.AppConfiguration

/**
 * A check on the other developer settings' values rather than on the build: [matches] passes for every
 * configuration, and [isVisible] answers for the current settings.
 */
class VisibilityCheck(private val predicate: SettingsSnapshot.() -> Boolean) : SettingCheck {
    override fun matches(configuration: AppConfiguration): Boolean = true

    fun isVisible(settings: SettingsSnapshot): Boolean = settings.predicate()
}
