package app.velmerix.ui

import androidx.compose.runtime.MutableState
import app.flow2.PermissionType
import app.account.sync.WalletManager

class NotificationPermissionRequest(
    val permissionChecker: WalletManager,
    val state: MutableState<Boolean?>,
) {
    suspend fun run() {
        // Until the check returns, state keeps its previous value, which may be null.
        state.value = permissionChecker.checkPermission(PermissionType.POST_NOTIFICATIONS)
    }
}
