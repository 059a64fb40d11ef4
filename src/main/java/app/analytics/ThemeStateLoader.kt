/*
 * Builds the settings part of a report from the first user-preferences emission and from the
 * night-mode bits of the current configuration of the theme provider's context.
 */
package app.analytics

import android.content.res.Configuration
import app.stats.schema.ActiveTheme as AppTheme
import app.stats.schema.LocalModeSetting as LocalCurrencySetting
import app.stats.schema.SettingsUserData
import kotlinx.coroutines.flow.first

internal class ThemeStateLoader(
    private val builder: ReportBuilder,
) {

    suspend fun load(): SettingsUserData {
        val userPreferences = builder.userPreferencesRepo.data
            .first()

        val localModeSetting = LocalCurrencySetting(
            userPreferences.fiatCurrency.code,
            userPreferences.useFiatCurrency,
        )

        val context = builder.activeThemeProvider.context
        // The mask keeps only the night-mode bits of uiMode. Any value other than
        // UI_MODE_NIGHT_YES, including NO and UNDEFINED, is reported as LIGHT.
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val activeTheme = if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            AppTheme.DARK
        } else {
            AppTheme.LIGHT
        }

        return SettingsUserData(
            localModeSetting = localModeSetting,
            activeTheme = activeTheme,
        )
    }
}
