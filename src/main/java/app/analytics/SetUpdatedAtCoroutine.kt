/*
 * Overwrites the user-data collection timestamp with current epoch milliseconds, unlike
 * SetTimestampsIfAbsentCoroutine, which keeps an existing value.
 */
package app.analytics

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Set user data updated at.
 */
class SetUpdatedAtCoroutine (
	private val preferences: MutablePreferences
) {
	suspend operator fun invoke () {
		preferences[StatsPreferenceKeys.collectionTimeUserDataKey] = System.currentTimeMillis()
	}
}
