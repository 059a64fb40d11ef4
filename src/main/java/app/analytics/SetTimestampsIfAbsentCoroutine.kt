/*
 * Runs inside a DataStore edit block, as EditTimestampsCoroutine shows, so both writes are
 * committed together.
 */
package app.analytics

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores the current time under both timestamp keys where none is stored yet.
 */
class SetTimestampsIfAbsentCoroutine (
	private val preferences: MutablePreferences
) {
	suspend operator fun invoke () {
		val collectionTimeEventsKey = StatsPreferenceKeys.collectionTimeEventsKey
		val collectionTimeEvents: Long? = preferences[collectionTimeEventsKey]
		// Any stored value, even 0, is kept; only a missing key is filled.
		if (collectionTimeEvents == null) {
			preferences[collectionTimeEventsKey] = System.currentTimeMillis()
		}

		val collectionTimeUserDataKey = StatsPreferenceKeys.collectionTimeUserDataKey
		val collectionTimeUserData: Long? = preferences[collectionTimeUserDataKey]
		if (collectionTimeUserData == null) {
			// Each key reads the clock separately, so the two stored times can differ slightly.
			preferences[collectionTimeUserDataKey] = System.currentTimeMillis()
		}
	}
}
