package app.onboarding

import app.storage.StorageEditor

internal class OptionalStringWriter(private val value: String?) : suspend (StorageEditor) -> Unit {
    override suspend fun invoke(editor: StorageEditor) {
        // A null value removes the stored auth token instead of writing it.
        if (value != null) {
            editor.put(BackupPrefsStore.AUTH_TOKEN_KEY, value)
        } else {
            editor.remove(BackupPrefsStore.AUTH_TOKEN_KEY)
        }
    }
}
