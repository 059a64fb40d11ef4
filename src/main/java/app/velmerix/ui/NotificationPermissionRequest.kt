/*
 * Each call to run writes the permission checker's answer for POST_NOTIFICATIONS into the shared
 * Compose state, so composables that read it pick up the new value.
 */
package app.velmerix.ui

import androidx.compose.runtime.MutableState
import app.permissions.Permission
import app.permissions.PermissionChecker

class NotificationPermissionRequest(
    val permissionChecker: PermissionChecker,
    val state: MutableState<Boolean?>,
) {
    suspend fun run() {
        state.value = permissionChecker.isGranted(Permission.POST_NOTIFICATIONS)
    }
}
