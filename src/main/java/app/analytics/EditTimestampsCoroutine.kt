package app.analytics

import androidx.datastore.preferences.core.edit

class EditTimestampsCoroutine (
	val settings: UserPreferences
) {
	/**
	 * Stores the current time under both timestamp keys where none is stored yet.
	 */
	suspend operator fun invoke () {
		// The edit block commits its changes as one atomic update when it returns.
		settings.dataStore.edit {
			SetTimestampsIfAbsentCoroutine(preferences = it)()
		}
	}
}
