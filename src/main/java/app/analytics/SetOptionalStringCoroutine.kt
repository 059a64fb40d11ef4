package app.analytics

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores [value] under the key, or removes the key when [value] is null.
 */
class SetOptionalStringCoroutine (
	private val preferences: MutablePreferences,
	private val value: String?,
) {
	suspend operator fun invoke () {
		val key = StatsPreferenceKeys.lastUserDataHashKey
		// A null value removes any earlier hash instead of storing an empty one.
		if (value != null) {
			preferences[key] = value
		} else {
			preferences.remove(key)
		}
	}
}
