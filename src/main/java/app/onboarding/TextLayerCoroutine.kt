/*
 * Passes SessionKeys.defaultValue to the given storage editor's update, without reading any
 * current value.
 */
package app.onboarding

import app.storage.StorageEditor

class TextLayerCoroutine : suspend (StorageEditor) -> Unit {
    override suspend fun invoke(value: StorageEditor) {
        val newValue = SessionKeys.defaultValue
        value.update(newValue)
    }
}
