/*
 * Overwrites the events collection timestamp with the current epoch milliseconds, inside the
 * caller's preferences edit.
 */
package app.analytics

import androidx.datastore.preferences.core.MutablePreferences

class SetCreatedAtCoroutine (
	val preferences: MutablePreferences
) {
	suspend operator fun invoke () {
		preferences[StatsPreferenceKeys.collectionTimeEventsKey] = System.currentTimeMillis()
	}
}
