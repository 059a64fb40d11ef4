package app.onboarding

import androidx.datastore.preferences.core.MutablePreferences

// Clears all stored preferences but keeps the session value: it is read first and written
// back after the clear.
internal class SessionStoreContinuation : suspend (MutablePreferences) -> Unit
{
    override suspend fun invoke(receiver: MutablePreferences) {
        val sessionKey = SessionKeys.sessionKey

        // Read before clear(), which drops every key, this one included; an absent session stays
        // absent.
        val previous = receiver[sessionKey]
        receiver.clear()
        if (previous != null) {
            receiver[sessionKey] = previous
        } else {
            receiver.remove(sessionKey)
        }
    }
}
