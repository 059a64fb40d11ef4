// Stands in for the compiled StateFlow.collectAsState helper and the snackbar host state of the web screen's message; hands on to collectAsState and material3's SnackbarHostState.
package state

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import snackbar.SnackbarMessage

object StateUtils {
    @Composable
    fun <T> subscribeAsState(flow: StateFlow<T>): State<T> = flow.collectAsState()

    /** Shows [message] once in the returned host state, runs its action when taken, then reports it shown. */
    @Composable
    fun rememberMessageSnackbarHostState(message: SnackbarMessage?): SnackbarHostState {
        val hostState = remember { SnackbarHostState() }
        LaunchedEffect(message) {
            if (message != null) {
                val result = hostState.showSnackbar(message.text, message.action?.label)
                if (result == SnackbarResult.ActionPerformed) {
                    message.action?.onClick?.invoke()
                }
                message.onShown()
            }
        }
        return hostState
    }
}
