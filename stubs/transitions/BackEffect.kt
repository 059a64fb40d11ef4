// Stands in for Decompose's extensions-compose back handling of an Essenty BackCallback (not served); hands on to the BackHandler stand-in of androidx.activity.compose.
package transitions

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.arkivanov.essenty.backhandler.BackCallback

@Composable
fun BackEffect(callback: BackCallback) {
    BackHandler(callback.isEnabled) { callback.onBack() }
}
