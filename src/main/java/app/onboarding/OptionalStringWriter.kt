/*
 * Preference edit that sets or clears the auth token entry to match a nullable value.
 */
package app.onboarding

import androidx.datastore.preferences.core.MutablePreferences

internal class OptionalStringWriter(private val value: String?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        // A non-null value, including an empty one, overwrites the stored token.
        if (value != null) {
            editor[BackupPrefsStore.AUTH_TOKEN_KEY] = value
        } else {
            // Null removes the key entirely rather than storing an empty value.
            editor.remove(BackupPrefsStore.AUTH_TOKEN_KEY)
        }
    }
}
