/*
 * Clears the stored auth token by removing its key in a single DataStore edit.
 */
package app.onboarding

import androidx.datastore.preferences.core.edit

private suspend fun loadFromDataStore(
    dataStore: BackupStorage,
) = dataStore.dataStore.edit { preferences ->
    preferences.remove(BackupPrefsStore.AUTH_TOKEN_KEY)
}
