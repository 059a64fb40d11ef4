package app.onboarding

import app.storage.edit

/**
 * Removes only the auth token; all other backup keys stay.
 */
private suspend fun loadFromDataStore(
    dataStore: BackupStorage,
) = dataStore.prefsStore.edit { preferences ->
    preferences.remove(BackupPrefsStore.AUTH_TOKEN_KEY)
}
