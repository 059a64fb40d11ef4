/*
 * Reads and writes analytics values in a Preferences DataStore, taking each value from the store's
 * current snapshot via first(). getWalletAddress creates a random UUID user id on first call and
 * returns it. getEncryptedKey passes that id through sha256OfString and base64-encodes it with
 * flags from getSubmitInterval.
 */
package app.analytics

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.encoding.encodeBase64
import app.util4.sha256OfString
import app.uuid.parseUuid
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import uuid.Uuid as b_2

class UserPreferences(
    val dataStore: DataStore<Preferences>,
    val mainScope: CoroutineScope,
    val submitUserDataScheduler: SubmitUserDataScheduler,
    val submitEventsScheduler: EventSubmitScheduler
){
    // Flags passed to encodeBase64 in getEncryptedKey
    suspend fun getSubmitInterval(): Int{
        // Called only so that a user id gets stored; the returned id is discarded.
        getWalletAddress()
        val useDefaultValueForBase64Flags = dataStore.data.first()[StatsPreferenceKeys.useDefaultBase64FlagsKey] ?: false
        // An unset key counts as false, giving 1.
        return if(useDefaultValueForBase64Flags) 11 else 1

    }
    suspend fun getLastSyncTime(): Long{
        // With no stored value this returns the current time, not 0.
        return dataStore.data.first()[StatsPreferenceKeys.collectionTimeEventsKey] ?: System.currentTimeMillis()
    }
    /** Stores the current time as the events' collection time (the next batch's eventTimestamp). */
    suspend fun setLastSyncTime() {
        dataStore.edit { it[StatsPreferenceKeys.collectionTimeEventsKey] = System.currentTimeMillis() }
    }
    suspend fun getLastEventTime(): Long{
        // Reads the user-data collection time key and also defaults to now.
        return dataStore.data.first()[StatsPreferenceKeys.collectionTimeUserDataKey] ?: System.currentTimeMillis()
    }
    suspend fun getSyncCursor(): Long? {
        // Null when nothing is stored; there is no default here.
        return dataStore.data.first()[StatsPreferenceKeys.lastActiveTimeKey]
    }
    suspend fun getDeviceId(): String? {
        return dataStore.data.first()[StatsPreferenceKeys.lastUserDataHashKey]
    }

    suspend fun getEncryptedKey(): String{
        // The same id gives the same key while the flag setting stays unchanged.
        val key = sha256OfString(getWalletAddress().toString())
        return encodeBase64(getSubmitInterval(), key)
    }

    suspend fun getWalletAddress(): b_2 {
        // Stores a user id on first use
        dataStore.edit { preferences ->
            if (preferences[StatsPreferenceKeys.userIdKey] == null) {
                // DataStore serializes edits, so only an edit that finds no id stores one.
                preferences[StatsPreferenceKeys.userIdKey] = UUID.randomUUID().toString()
            }
        }
        // If parseUuid yields null, requireNotNull throws IllegalArgumentException.
        return requireNotNull(dataStore.data.first()[StatsPreferenceKeys.userIdKey]?.parseUuid())
    }
}
