/*
 * Writes the current epoch milliseconds under the last-active key of preferences the caller is
 * editing and later commits.
 */
package app.analytics

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Set last active time.
 */
class SetLastActiveCoroutine (
	private val preferences: MutablePreferences
) {
	suspend operator fun invoke () {
		val now = System.currentTimeMillis()
		preferences[StatsPreferenceKeys.lastActiveTimeKey] = now
	}
}
