package app.analytics

import androidx.datastore.preferences.core.MutablePreferences
import support.PlatformAdapter

/**
 * Stores a new random UUID if no valid one is stored yet, and sets the flag key.
 */
class EnsureInstallIdCoroutine (
	val preferences: MutablePreferences
) {
	suspend operator fun invoke () {
		val userIdKey = StatsPreferenceKeys.userIdKey
		val userIdValue: String? = preferences[userIdKey]
		// Replaces a stored id that is missing or not a valid UUID. The flag is set only when a
		// new id is written.
		if (userIdValue == null || PlatformAdapter.parseUuid(userIdValue) == null) {
			val installId = PlatformAdapter.randomUuid()
			preferences[userIdKey] = installId.toString()
			preferences[StatsPreferenceKeys.useDefaultBase64FlagsKey] = true
		}
	}
}
