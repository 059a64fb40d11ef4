/*
 * Declares typed DataStore preference keys for stats state: a user id, a flag, the last user data
 * hash and three Long times.
 */
package app.analytics

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object StatsPreferenceKeys {
    /**
     * Stored values are found by these string names, so renaming one leaves earlier data unread
     * under the old name.
     */
    val userIdKey: Preferences.Key<String> = stringPreferencesKey("userId")
    val useDefaultBase64FlagsKey: Preferences.Key<Boolean> = booleanPreferencesKey("useDefaultBase64Flags")
    val lastUserDataHashKey: Preferences.Key<String> = stringPreferencesKey("lastUserDataHash")
    val collectionTimeEventsKey: Preferences.Key<Long> = longPreferencesKey("collectionTimeEvents")
    val collectionTimeUserDataKey: Preferences.Key<Long> = longPreferencesKey("collectionTimeUserData")
    val lastActiveTimeKey: Preferences.Key<Long> = longPreferencesKey("lastActiveTime")
}
