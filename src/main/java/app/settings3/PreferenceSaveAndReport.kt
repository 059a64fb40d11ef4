/*
 * Stores the new show-empty-pockets setting first, then reports the change as an
 * EmptyPocketsToggled event.
 */
package app.settings3

import app.analytics.EmptyPocketsToggled

suspend fun PreferenceSaveAndReport(settingsRootComponent: SettingsRootComponent, enable: Boolean) {
        settingsRootComponent.userPreferencesRepository.setShowEmptyPockets(enable)
        settingsRootComponent.eventReporter.report(
            EmptyPocketsToggled(
                enable
            )
        )
}
