// Stands in for androidx.activity.compose.BackHandler (not served); registers the callback with the activity's Compose Desktop host (ComposeHost), which hands a back press to the innermost enabled one.
package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/** While [enabled], a back press calls [onBack] instead of going back in the activity. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val callback = remember { ComposeHost.BackCallback { currentOnBack.value() } }
    SideEffect { callback.enabled = enabled }
    val host = LocalComposeHost.current
    DisposableEffect(host, callback) {
        host?.backCallbacks?.add(callback)
        onDispose { host?.backCallbacks?.remove(callback) }
    }
}
