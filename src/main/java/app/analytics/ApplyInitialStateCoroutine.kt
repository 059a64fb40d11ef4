package app.analytics

import androidx.datastore.preferences.core.edit

class ApplyInitialStateCoroutine (
	val settings: UserPreferences
) {
	suspend operator fun invoke () {
		// edit suspends until the write is committed, so the schedulers below run afterwards.
		settings.dataStore.edit {
			SetLastActiveCoroutine(preferences = it)()
		}
		// Trigger both schedulers once the time is stored
		settings.submitUserDataScheduler.schedule(true)
		settings.submitEventsScheduler.schedule(true)
	}
}
