package browser

import androidx.compose.runtime.Composable

/** The browser screen's default slots: no navigation bar. */
object BrowserSingletons {
    val navigationBar: @Composable () -> Unit = {}
}
