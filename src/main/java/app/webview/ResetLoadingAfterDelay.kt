/*
 * Suspending function object that waits three seconds, then sets the loading flag to false; if the
 * coroutine is cancelled during the wait, the flag is left unchanged.
 */
package app.webview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetLoadingAfterDelay(val loadingState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3_000)
        loadingState.value = false
    }
}
