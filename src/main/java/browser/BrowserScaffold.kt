/*
 * Lays out the browser screen and hooks the system back gesture into it. One back callback is
 * registered per back handler and reads the newest lambdas on each press. Back therefore steps
 * back through the page's history first and closes the screen only when the page cannot go back.
 */
package browser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.backhandler.BackHandler

/**
 * The browser screen's frame: a top bar with the title and a close action, the page, the navigation bar and the
 * snackbar host. Back goes back in the page while it can, else closes the screen.
 */
@Composable
fun BrowserScaffold(
    title: String,
    onClose: () -> Unit,
    backHandler: BackHandler,
    canGoBack: () -> Boolean,
    navigateBack: () -> Unit,
    snackbarHost: @Composable () -> Unit,
    navigationBar: @Composable () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // The callback is created once per back handler, so it reads these updated-state holders. That
    // way it calls the lambdas from the latest composition instead of the ones captured the first
    // time.
    val currentCanGoBack = rememberUpdatedState(canGoBack)
    val currentNavigateBack = rememberUpdatedState(navigateBack)
    val currentOnClose = rememberUpdatedState(onClose)
    // The effect is keyed on backHandler, so a new handler gets the callback registered again.
    // Leaving composition unregisters it, so a stale callback stops catching back presses.
    DisposableEffect(backHandler) {
        val callback = BackCallback {
            if (currentCanGoBack.value()) currentNavigateBack.value() else currentOnClose.value()
        }
        backHandler.register(callback)
        onDispose { backHandler.unregister(callback) }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("\u2715", Modifier.clickable(onClick = onClose).padding(end = 16.dp))
                Text(title, style = MaterialTheme.typography.titleMedium)
            }
        },
        bottomBar = navigationBar,
        snackbarHost = snackbarHost,
    ) { padding ->
        Column(Modifier.padding(padding)) {
            // Weight 1 gives the page all the height the column has left inside the scaffold's
            // padding.
            Box(Modifier.weight(1f)) { content() }
        }
    }
}
