/*
 * Wraps a preferences DataStore and passes reads and updates straight through to it, so the
 * wrapper fits anywhere a preferences DataStore is expected. Two wrappers are equal, and hash
 * alike, when they wrap equal stores. The companion holds the keys under which the notification
 * token and the subscribed token, wallet address and protocol version are stored. It also holds a
 * corruption handler that replaces unreadable data with empty preferences, and a helper that reads
 * the token.
 */
package app.notification

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow

public class NotificationDataStore(public val actualDataStore: DataStore<Preferences>) :
    DataStore<Preferences> {
    override val data: Flow<Preferences>
        get() = actualDataStore.data

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        return actualDataStore.updateData(transform)
    }

    /**
     * Checks identity first, then type, then equality of the wrapped stores; hashCode below uses
     * the same wrapped store, so equal wrappers also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }
            other !is NotificationDataStore -> {
                false
            }
            else -> {
                actualDataStore == other.actualDataStore
            }
        }
    }

    override fun hashCode(): Int {
        return actualDataStore.hashCode()
    }

    override fun toString(): String {
        return "NotificationDataStore(" +
            "actualDataStore=" +
            "$actualDataStore" +
            ")"
    }

    public companion object Keys {
        /**
         * Discards everything on corruption, so every key, the token included, reads back as null
         * afterwards.
         */
        public val corruptionHandler: (CorruptionException) -> Preferences = {
            emptyPreferences()
        }

        public val tokenKey: Preferences.Key<String> = stringPreferencesKey("token")

        public val subscribedTokenKey: Preferences.Key<String> = stringPreferencesKey("subscribedToken")

        public val subscribedWalletAddressKey: Preferences.Key<String> =
            stringPreferencesKey("subscribedWalletAddress")

        public val subscribedProtocolVersionKey: Preferences.Key<Int> =
            intPreferencesKey("subscribedProtocolVersion")

        /**
         * Returns null when no token has been stored.
         */
        public fun getToken(preferences: Preferences): String? = preferences[tokenKey]
    }
}
