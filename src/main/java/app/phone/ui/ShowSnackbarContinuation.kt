/*
 * Shows one snackbar and suspends until it ends; an action makes it Long and runs onClick if the
 * user taps it. data.onShown then runs for either outcome, but not if the wait is cancelled.
 */
package app.phone.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope

suspend fun <T : CoroutineScope> T.showSnackbar(
    state: SnackbarHostState,
    message: String,
    action: SnackbarAction?,
    data: SnackbarData
) {
    val result = state.showSnackbar(
            message = message,
            actionLabel = action?.label,
            duration = if (action != null) SnackbarDuration.Long else SnackbarDuration.Short
    )
    when (result) {
        SnackbarResult.Dismissed -> {}
        SnackbarResult.ActionPerformed -> action?.onClick?.invoke()
    }
    data.onShown()
}
